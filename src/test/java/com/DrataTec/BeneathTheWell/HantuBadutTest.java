/*
 * Steps the ghost, the clown and the clover frame by frame. The ghost walks in, follows the y set
 * by cekPosisi and then leaves. The clown follows, dodges and cycles through its states, and the
 * clover moves until it turns inactive.
 */
package com.DrataTec.BeneathTheWell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HantuBadutTest
{
	@Test
	public void ghostWalksInChasesAndFlees()
	{
		Hantu g = new Hantu();
		g.createHantu(100);
		for(int k = 0; k < 7; k++)
			g.act();
		assertArrayEquals(new int[] {370, 1}, new int[] {g.x, g.state});
		// the hero at y 50: the ghost heads for y 75, fast while far, then slowly
		g.cekPosisi(50);
		g.act();
		// From y 100 the first step toward 75 moves 5, to 95.
		assertEquals(95, g.y);
		for(int k = 0; k < 4; k++)
		{
			g.cekPosisi(50);
			g.act();
		}
		// Four more frames take it from 95 to 79, 4 per frame.
		assertEquals(79, g.y);
		for(int k = 0; k < 25; k++)
		{
			g.cekPosisi(-100);
			g.act();
		}
		// Chasing y -100 for 25 frames stops it at y 15, still in state 1. The next act moves it
		// to state 2, and it turns inactive 22 acts later.
		assertArrayEquals(new int[] {15, 1}, new int[] {g.y, g.state});
		g.act();
		assertEquals(2, g.state);
		int n = 0;
		for(; g.isActive; n++)
			g.act();
		assertEquals(22, n);

		g.createHantu(100);
		// With state 3 forced, it turns inactive on the fifth act.
		g.state = 3;
		for(int k = 0; k < 4; k++)
			g.act();
		assertTrue(g.isActive);
		g.act();
		assertFalse(g.isActive);
	}

	@Test
	public void clownFollowsDodgesAndThrows()
	{
		Badut b = new Badut();
		b.createBadut(300, 100);
		b.cekPosisi(50);
		b.act();
		assertEquals(95, b.y);
		b.ngehindar(0);
		b.act();
		// After ngehindar(0), the next act moves y from 95 to 92.
		assertEquals(92, b.y);
		for(int k = 0; k < 40; k++)
		{
			b.cekPosisi(300);
			b.act();
		}
		// Following y 300 for 40 frames leaves it at y 191.
		assertEquals(191, b.y);

		// dance 60, stand 30, throw six frames, wait one
		int[] lengths = new int[4];
		b.createBadut(300, 100);
		b.state = 0;
		for(int s = 0; s < 4; s++)
		{
			int at = b.state;
			do
			{
				b.act();
				lengths[s]++;
			} while(b.state == at);
		}
		// Each count includes the act that switched state.
		assertArrayEquals(new int[] {61, 31, 6, 1}, lengths);
		assertEquals(60, b.dTime);
		b.life = 0;
		for(int k = 0; k < 100; k++)
			b.act();
		// With life 0, the clown is in state 0 after 100 acts.
		assertEquals(0, b.state);

		Clover c = new Clover();
		c.setClover(10, 0);
		for(int k = 0; k < 7; k++)
			c.act();
		// Each act moves the clover's y by -2 and its idx by 1, and it turns inactive on the
		// eighth act.
		assertArrayEquals(new int[] {-14, 7}, new int[] {c.y, c.idx});
		assertTrue(c.isActive);
		c.act();
		assertFalse(c.isActive);
	}
}
