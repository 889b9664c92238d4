// Stand-in for the game engine's Game: no device, it only hands out the Audio.
package com.engine;

public class Game 
{
	private Audio audio = new Audio();
	
	public Audio getAudio()
	{
		return audio;
	}
}
