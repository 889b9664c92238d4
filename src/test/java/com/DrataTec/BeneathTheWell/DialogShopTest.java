/*
 * Tests the dialog text's letter-by-letter reveal across its lines and the two shop-entry
 * constructors.
 */
package com.DrataTec.BeneathTheWell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DialogShopTest
{
	@Test
	public void linesShowLetterByLetterInTurn()
	{
		DialogText d = new DialogText(0, "Hansel", new String[] {"abc", "de"}, 1);
		int[][] seen = new int[4][];
		for(int k = 0; k < 4; k++)
		{
			d.act(0);
			d.act(1);
			seen[k] = d.counter.clone();
		}
		// Each act(0), act(1) pair reveals one letter. The second line only advances once the
		// first holds all three letters, so counter goes {1,0}, {2,0}, {3,1}, {3,2}.
		assertArrayEquals(new int[][] {{1, 0}, {2, 0}, {3, 1}, {3, 2}}, seen);
		assertTrue(d.isFinished());
		d = new DialogText(0, "Hansel", new String[] {"abc", "de"}, 1);
		d.act(0);
		assertFalse(d.isFinished());
		// makeFinish jumps every line to its full length at once.
		d.makeFinish();
		assertArrayEquals(new int[] {3, 2}, d.counter);
		assertTrue(d.isFinished());
	}

	@Test
	public void shopEntryWithAndWithoutItem()
	{
		DataShop s = new DataShop("Pedang", 100, "atk +5");
		assertEquals("Pedang", s.item);
		// Without an item name, item stays null while cost and efek are kept.
		s = new DataShop(50, "hp +20");
		assertNull(s.item);
		assertEquals(50, s.cost);
		assertEquals("hp +20", s.efek);
	}
}
