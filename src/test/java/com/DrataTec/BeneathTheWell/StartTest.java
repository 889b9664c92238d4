/*
 * Captures what a Runnable prints by swapping System.out for a buffer, then uses it to run the
 * whole console battle and read its outcome.
 */
package com.DrataTec.BeneathTheWell;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class StartTest
{
	static String printed(Runnable r)
	{
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		try
		{
			r.run();
		}
		finally
		{
			// The finally block restores System.out even when the run throws.
			System.setOut(out);
		}
		return buf.toString();
	}

	@Test(timeout = 20000)
	public void battleRunsToItsEnd()
	{
		String out = printed(() -> BTWGame.main(new String[] {"0", "1", "11"}));
		assertTrue(out, out.contains("Enemy takes") && out.contains("Hansel takes"));
		// Moves 0, 1, 11 in a cycle win, and the enemy's exp lifts the level-5 hero to level 6
		// with 3 skill points.
		assertTrue(out, out.contains("Enemy defeated: Hansel level 6, skill points 3"));
		// a number without a branch leaves the hero idle, and the enemy wins
		out = printed(() -> BTWGame.main(new String[] {"5"}));
		assertTrue(out, !out.contains("Enemy takes") && out.endsWith("Hansel has fallen" + System.lineSeparator()));
	}
}
