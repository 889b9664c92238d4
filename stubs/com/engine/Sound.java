// Stand-in for the game engine's sound effect: no sound device, play prints what would sound.
package com.engine;

public class Sound 
{
	private String file;
	
	public Sound(String file)
	{
		this.file = file;
	}
	
	public void play(float volume)
	{
		System.out.println("sfx " + file + " " + volume);
	}
}
