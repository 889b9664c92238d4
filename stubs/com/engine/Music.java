// Stand-in for the game engine's music track: no sound device, it remembers what it was told and
// play prints what would sound.
package com.engine;

public class Music 
{
	private String file;
	public float volume;
	public boolean isPlaying, isLooping, isDisposed;
	
	public Music(String file)
	{
		this.file = file;
	}
	
	public void play()
	{
		isPlaying = true;
		System.out.println("music " + file + " " + volume);
	}
	
	public void stop()
	{
		isPlaying = false;
	}
	
	public void dispose()
	{
		isDisposed = true;
	}
	
	public void setLooping(boolean looping)
	{
		isLooping = looping;
	}
	
	public void setVolume(float volume)
	{
		this.volume = volume;
	}
	
	public boolean isStopped()
	{
		return !isPlaying;
	}
}
