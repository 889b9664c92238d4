package com.DrataTec.BeneathTheWell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.Test;

public class HeroAttackTest
{
	// atk 40, spd 5, standing idle at its base
	static Enemy enemy(int def, int hp, int weakness)
	{
		Enemy e = new Enemy();
		e.setEnemyTrain(0, 300, 120, 40, def, 5, hp, 40, 40, 10, 150, weakness);
		while(e.state != 0)
			e.act();
		return e;
	}

	// ticks the screen's frames until done holds; returns how many it took
	static int until(Human h, Enemy e, BooleanSupplier done)
	{
		int n = 0;
		while(!done.getAsBoolean())
		{
			assertTrue("never came", n++ < 500);
			h.act();
			if(e != null)
				e.act();
		}
		return n;
	}

	// the hp the enemy loses to attack t, once both stand idle again
	static int hit(Human h, Enemy e, int t)
	{
		int hp = e.hp;
		if(t > 10)
			h.getNextSkill(e, t);
		else h.setAttack(e, t);
		until(h, e, () -> h.state == 0 && e.state == 0 || !e.isActive);
		return hp - e.hp;
	}

	static Hansel seeded(int level)
	{
		Hansel h = HanselStatTest.hero(level);
		h.ready();
		h.acak = new Random(3);
		return h;
	}

	@Test
	public void physicalHitLandsShowsAndKills()
	{
		Hansel h = seeded(5);
		Enemy e = enemy(5, 100, 0);
		e.damageCounter[0].setUIDamage(0, 0, false, 9);
		h.setAttack(e, 0);
		assertEquals(7, until(h, e, () -> e.hp < 100));
		int dmg = 100 - e.hp;
		// (atk 13 + sword 15) * 91..150 % - def 5
		assertTrue(dmg >= 20 && dmg <= 37);
		until(h, e, () -> e.damageCounter[1].isActive && e.damageCounter[1].damage == dmg);
		int y = e.damageCounter[1].y;
		until(h, e, () -> e.x > e.baseX && e.y < e.baseY);
		until(h, e, () -> e.state == 0);
		assertArrayEquals(new int[] {e.baseX, e.baseY}, new int[] {e.x, e.y});
		assertTrue(e.damageCounter[1].y < y);
		until(h, e, () -> !e.damageCounter[1].isActive);

		e.hp = 1;
		h.setAttack(e, 10);
		until(h, e, () -> e.state == 4);
		assertEquals(11, until(h, e, () -> !e.isActive));
	}

	@Test
	public void weaknessDefFloorAndBonuses()
	{
		// per kind: damage on weakness 0, 1, 2, 3 with the same rolls
		int[][] want = {{1, -1, 1, 1}, {2, 1, -1, 1}, {11, -1, 1, 1}, {12, 1, -1, 1}, {13, 0, 0, 0}};
		for(int[] w : want)
		{
			int plain = hit(seeded(5), enemy(0, 999, 0), w[0]);
			for(int k = 1; k <= 3; k++)
				assertEquals("kind " + w[0] + " weakness " + k, w[k], Integer.signum(hit(seeded(5), enemy(0, 999, k), w[0]) - plain));
		}
		// def is taken off and the floor is 1; spells pass def by
		assertEquals(1, hit(seeded(5), enemy(999, 999, 0), 0));
		assertEquals(1, hit(seeded(5), enemy(999, 999, 0), 1));
		assertEquals(1, hit(seeded(5), enemy(999, 999, 0), 2));
		assertTrue(hit(seeded(5), enemy(999, 999, 0), 11) >= 25);

		// the tribe adds a quarter of atk for tipe 0, twice atk for the others, on physical hits only
		Hansel h = seeded(5);
		h.tipeTribe = 2;
		assertEquals(1 + 3, hit(h, enemy(999, 999, 0), 0));
		assertEquals(1 + 3, hit(h, enemy(999, 999, 0), 1));
		h.tipe = 1;
		assertEquals(1 + 26, hit(h, enemy(999, 999, 0), 0));
		assertEquals(1, hit(h, enemy(999, 999, 0), 2));
	}

	@Test
	public void castsWaitThenShowAndKill()
	{
		int[] wait = {0, 6, 4, 9};
		for(int t = 11; t <= 13; t++)
		{
			Hansel h = seeded(26);
			Enemy e = enemy(0, 999, 0);
			h.getNextSkill(e, t);
			int dmg = 999 - e.hp;
			assertTrue(dmg > 0);
			assertEquals(wait[t - 10], until(h, e, () -> e.damageCounter[0].isActive));
			assertEquals(dmg, e.damageCounter[0].damage);
			assertEquals(0, e.state);
			e.hp = 1;
			h.getNextSkill(e, t);
			until(h, e, () -> e.state == 4);
			until(h, e, () -> !e.isActive);
		}
	}

	@Test
	public void buffsSetTheirTimerAfterTheCast()
	{
		Hansel h = seeded(26);
		Enemy e = enemy(999, 999, 0);
		h.setAttack(3);
		assertEquals(8, until(h, e, () -> h.ctr == 8));
		assertEquals(0, h.tBerserk);
		h.act();
		assertTrue(h.state == 0 && h.tBerserk > 0);
		// atk 13 * efekPetBer 25 %
		assertEquals(1 + 3, hit(h, e, 0));
		h.setAttack(4);
		until(h, e, () -> h.state == 0);
		assertTrue(h.tHaste > 0);
	}
}
