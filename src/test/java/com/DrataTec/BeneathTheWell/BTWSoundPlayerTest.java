package com.DrataTec.BeneathTheWell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.engine.Audio;
import com.engine.Game;
import com.engine.Music;

public class BTWSoundPlayerTest
{
	List<Music> tracks = new ArrayList<Music>();
	Audio audio = new Audio()
	{
		@Override
		public Music createMusic(String file)
		{
			Music m = super.createMusic(file);
			tracks.add(m);
			return m;
		}
	};
	BTWSoundPlayer player = new BTWSoundPlayer(new Game()
	{
		@Override
		public Audio getAudio()
		{
			return audio;
		}
	});

	@Test
	public void playReplacesTheTrack()
	{
		player.play("a.mp3", true);
		Music a = tracks.get(0);
		assertTrue(a.isPlaying && a.isLooping);
		// 0.25 is the music volume when not muted.
		assertEquals(0.25f, a.volume, 0);
		assertFalse(player.cekSoundFinish());
		player.play("b.mp3", false);
		Music b = tracks.get(1);
		// Playing a second track stops and disposes the first.
		assertTrue(!a.isPlaying && a.isDisposed);
		assertTrue(b.isPlaying && !b.isLooping && !b.isDisposed);
		player.stopBGM();
		assertTrue(player.cekSoundFinish());
		player.resume();
		player.stopAll();
		assertTrue(player.cekSoundFinish());
		String n = System.lineSeparator();
		assertEquals("sfx damaged.mp3 0.25" + n + "sfx suaraAttack.mp3 0.25" + n + "sfx suaraHeal.mp3 0.25" + n,
				StartTest.printed(() -> { player.playSFX(0); player.playSFX(1); player.playSFX(2); }));
	}

	@Test
	public void muteSilencesUntilUnmuted()
	{
		player.play("a.mp3", true);
		player.muteSound();
		assertTrue(player.getIsMuteBGM() && player.cekSoundFinish());
		// While muted, a sound effect prints nothing.
		assertEquals("", StartTest.printed(() -> player.playSFX(1)));
		player.resume();
		assertTrue(tracks.get(0).isPlaying);
		// Resuming while muted plays the track at volume 0, and a new track also starts at 0.
		assertEquals(0f, tracks.get(0).volume, 0);
		player.play("b.mp3", true);
		assertEquals(0f, tracks.get(1).volume, 0);
		player.unMuteSound();
		player.resume();
		// After unmuting, resume brings the current track back to 0.25.
		assertEquals(0.25f, tracks.get(1).volume, 0);
	}
}
