// Stand-in for the game engine's audio: no sound device, it makes a Sound or Music for a file.
package com.engine;

public class Audio 
{
	public Sound createSound(String file)
	{
		return new Sound(file);
	}
	
	public Music createMusic(String file)
	{
		return new Music(file);
	}
}
