/*
 * Steps the well objects and the training objects frame by frame. It checks how far they move, how
 * their frames advance and on which act they turn inactive, both normally and with state 1 forced.
 */
package com.DrataTec.BeneathTheWell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObstacleTest
{
	@Test
	public void wellObjectsRiseLeaveAndBreak()
	{
		BatuSumur b = new BatuSumur();
		CoinSumur c = new CoinSumur();
		HatiSumur h = new HatiSumur();
		b.createObstacle(50, 0, 5, 1);
		c.createObstacle(50, 0, 5, 7);
		h.createObstacle(50, 0, 5, 7);
		for(int k = 0; k < 2; k++)
		{
			b.act();
			c.act();
			h.act();
		}
		// Two acts bring all three to y -10 with the coin and heart frames at 1, and the third act
		// removes them.
		assertArrayEquals(new int[] {-10, -10, -10, 1, 1}, new int[] {b.y, c.y, h.y, c.cIdx, h.cIdx});
		assertTrue(b.isActive && c.isActive && h.isActive);
		b.act();
		c.act();
		h.act();
		assertFalse(b.isActive || c.isActive || h.isActive);

		b.createObstacle(50, 0, 5, 1);
		c.createObstacle(50, 0, 5, 0);
		h.createObstacle(50, 0, 5, 0);
		b.state = c.state = h.state = 1;
		for(int k = 0; k < 5; k++)
		{
			b.act();
			c.act();
			h.act();
		}
		// In state 1 all three stay active for five acts with the stone's y unchanged, and the
		// sixth act removes them.
		assertTrue(b.isActive && c.isActive && h.isActive && b.y == 0);
		b.act();
		c.act();
		h.act();
		assertFalse(b.isActive || c.isActive || h.isActive);
	}

	@Test
	public void trainingObjectsGoLeftAndBreak()
	{
		Batu b = new Batu();
		Coin c = new Coin();
		b.createObstacle(0, 0, 50, 10);
		c.createObstacle(0, 50, 5, 7);
		b.act();
		c.act();
		// One act puts the stone at x -10 and the coin at -5, while the coin's frame still reads
		// 0.
		assertArrayEquals(new int[] {-10, -5, 0}, new int[] {b.x, c.x, c.cIdx});
		b.act();
		c.act();
		assertTrue(b.isActive && c.isActive);
		b.act();
		c.act();
		assertFalse(b.isActive || c.isActive);

		// the heart waves between its bounds
		Hati h = new Hati();
		h.createObstacle(100, 4);
		int min = 100, max = 100;
		for(int k = 0; k < 16; k++)
		{
			h.act();
			min = Math.min(min, h.y);
			max = Math.max(max, h.y);
		}
		// After 16 acts the heart is at x 368, its y having stayed between 92 and 100.
		assertArrayEquals(new int[] {368, 92, 100}, new int[] {h.x, min, max});
		int n = 16;
		for(; h.isActive; n++)
			h.act();
		// It turns inactive after 208 acts in all.
		assertEquals(208, n);

		b.createObstacle(0, 0, 50, 10);
		b.state = 1;
		h.createObstacle(100, 4);
		h.state = 1;
		for(int k = 0; k < 5; k++)
		{
			b.act();
			h.act();
		}
		// In state 1 the stone holds x 0 for five acts, and both break on the sixth.
		assertTrue(b.isActive && h.isActive && b.x == 0);
		b.act();
		h.act();
		assertFalse(b.isActive || h.isActive);
	}
}
