/*
 * Loads three sound effects once and keeps at most one background track alive. play stops and
 * disposes the current track before it creates the next one. Both play and resume read the mute
 * flag to pick volume 0 or 0.25. Muting stops the track without disposing it, so resume can start
 * it again later.
 */
package com.DrataTec.BeneathTheWell;

import com.engine.Game;
import com.engine.Music;
import com.engine.Sound;

public class BTWSoundPlayer 
{
	
	//variabel atribut
	private Game game;
	//MUSIC
	private Music pBGM;
	//SOUND
	private Sound[] sfx;
	
	private boolean isMute = false;

	public BTWSoundPlayer(Game game)
	{
		this.game = game;
		// playSFX takes these indexes 0 to 2, and any other index throws.
		sfx = new Sound[3];
		sfx[0] = game.getAudio().createSound("damaged.mp3");
		sfx[1] = game.getAudio().createSound("suaraAttack.mp3");
		sfx[2] = game.getAudio().createSound("suaraHeal.mp3");
	}
	
	//berhenti semua sound
	public void stopAll()
	{
		if( pBGM != null)
			pBGM.stop();
	}
	
	public void playSFX(int idx)
	{
		if(isMute == false)
			sfx[idx].play(0.25f);
	}
	
	//mainkan bgm baru
	public void play(String song, boolean looping)
	{
		//stop soundBGM terlebih dahulu
		stopBGM();
		buangBGM();
		pBGM = game.getAudio().createMusic(song);	
		if(looping)
			pBGM.setLooping(true);
		if(isMute == true)
			pBGM.setVolume(0);
		else
			pBGM.setVolume(0.25f);
		pBGM.play();
	}
	
	public boolean cekSoundFinish()
	{
		return pBGM.isStopped();
	}
	
	public void resume()
	{
		if( pBGM != null)
		{
			if(isMute == true)
				pBGM.setVolume(0);
			else pBGM.setVolume(0.25f);
			pBGM.play();
		}
	}
	
	private void buangBGM()
	{
		if( pBGM != null)
		{
			pBGM.dispose();
			pBGM = null;
		}
	}
	
	public void stopBGM()
	{
		if( pBGM != null)
			pBGM.stop();
	}
	
	public void muteSound()
	{
		stopBGM();
		isMute = true;
	}
	
	public void unMuteSound()
	{
		// Only clears the flag, so the music stays stopped until resume or play is called.
		isMute = false;
	}
	
	public boolean getIsMuteBGM()
	{
		return isMute;
	}
}
