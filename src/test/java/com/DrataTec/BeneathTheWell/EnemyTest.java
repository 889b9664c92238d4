/*
 * Checks the enemy one frame at a time: its two entries, its plain attack with the damage floor
 * and hp clamp, the shaking, falling and fake attacks, and how often hits are crits. Helpers from
 * the hero tests build idle actors and step both until a condition holds.
 */
package com.DrataTec.BeneathTheWell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EnemyTest
{
	@Test
	public void entersFromTheRightOrFromAbove()
	{
		Enemy e = new Enemy();
		e.setEnemy(0, 300, 120, 40, 5, 5, 100, 40, 40, 10, 150, 0);
		// setEnemy starts the enemy at x 600; it takes 22 acts to finish and stops at x 280.
		assertEquals(600, e.x);
		int n = 0;
		while(!e.isFinished())
		{
			e.act();
			n++;
		}
		assertArrayEquals(new int[] {22, 280}, new int[] {n, e.x});
		e.setEnemyTrain(0, 300, 120, 40, 5, 5, 100, 40, 40, 10, 150, 0);
		assertFalse(e.isFinished());
		for(n = 0; !e.isFinished(); n++)
			e.act();
		// setEnemyTrain finishes after 3 acts, and one more act leaves it idle in state 0.
		assertEquals(3, n);
		e.act();
		assertEquals(0, e.state);
	}

	@Test
	public void attackHitsAfterWindUp()
	{
		Hansel h = HanselStatTest.hero(5);
		h.ready();
		Enemy e = HeroAttackTest.enemy(5, 100, 0);
		e.setAttack(h);
		// The hit lands on the sixth frame after setAttack.
		assertEquals(6, HeroAttackTest.until(h, e, () -> h.hp < 160));
		// atk 40 - def 7 - armour 15, rolled -4..3
		int dmg = 160 - h.hp;
		assertTrue(dmg >= 14 && dmg <= 21);
		assertEquals(dmg, h.damageCounter[0].damage);
		HeroAttackTest.until(h, e, () -> h.x != h.baseX);
		HeroAttackTest.until(h, e, () -> h.state == 0);
		// Once the knockback has moved the hero and it is idle again, it stands back at baseX.
		assertEquals(h.baseX, h.x);

		// the floor is 1; hp is clamped at 0 once the knockback ends
		h.def = 999;
		e.setAttack(h);
		HeroAttackTest.until(h, e, () -> h.hp < 160 - dmg);
		assertEquals(159 - dmg, h.hp);
		h.def = 7;
		h.hp = 3;
		e.setAttack(h);
		HeroAttackTest.until(h, e, () -> h.hp < 3);
		HeroAttackTest.until(h, e, () -> h.state == 0);
		// 3 hp against a 14 to 21 hit goes below zero, and hp reads 0 once the state is back to 0.
		assertEquals(0, h.hp);
	}

	@Test
	public void shakingFallingAndFakeAttacks()
	{
		Hansel h = HanselStatTest.hero(5);
		h.ready();
		Enemy e = HeroAttackTest.enemy(5, 100, 0);
		e.tipe = 30;
		h.def = 999;
		e.setAttack(h);
		int[] shake = new int[5];
		for(int k = 0; k < 5; k++)
		{
			e.act();
			shake[k] = e.x - e.baseX;
		}
		// Tipe 30 shakes x by -5, 0, +5 from baseX in a three-frame cycle. The hit only lands on
		// the sixth act, leaving 159 hp with the hero in state 2.
		assertArrayEquals(new int[] {-5, 0, 5, -5, 0}, shake);
		assertEquals(160, h.hp);
		e.act();
		assertTrue(h.hp == 159 && h.state == 2);
		HeroAttackTest.until(h, e, () -> h.state == 0);

		// the hit of tipe 31 falls from above; the floor and the clamp hold there too
		e.tipe = 31;
		e.setAttack(h);
		HeroAttackTest.until(h, e, () -> h.hp < 159);
		assertEquals(158, h.hp);
		h.def = 7;
		h.hp = 3;
		HeroAttackTest.until(h, e, () -> !h.damageCounter[0].isActive && h.state == 0);
		e.setAttack(h);
		HeroAttackTest.until(h, e, () -> h.hp < 3);
		// With tipe 31 the hero enters state -5 on the hit while its damage number is not yet
		// shown.
		assertEquals(-5, h.state);
		assertFalse(h.damageCounter[0].isActive);
		HeroAttackTest.until(h, e, () -> h.state == -6);
		// The number appears at state -6 and carries the full damage, 3 minus the current hp, so
		// it can exceed the 3 hp the hero had.
		assertEquals(3 - h.hp, h.damageCounter[0].damage);
		HeroAttackTest.until(h, e, () -> h.state == 0);
		assertEquals(0, h.hp);

		h.hp = 160;
		HeroAttackTest.until(h, e, () -> !h.damageCounter[0].isActive);
		// setAttackBoong runs through to the hit with no hp lost, yet still shows a 0 on the
		// counter.
		e.setAttackBoong(h);
		HeroAttackTest.until(h, e, () -> h.state == 2);
		assertEquals(160, h.hp);
		assertTrue(h.damageCounter[0].isActive && h.damageCounter[0].damage == 0);
	}

	@Test
	public void someHitsAreCritsOnlyWithEnoughAtk()
	{
		Hansel h = HanselStatTest.hero(5);
		h.ready();
		h.def = 999;
		Enemy e = HeroAttackTest.enemy(5, 100, 0);
		// the plain, the shaking and the falling hit, at atk 40 and then at atk 5
		for(int atk : new int[] {40, 5})
			for(int tipe : new int[] {0, 30, 31})
			{
				e.atk = atk;
				e.tipe = tipe;
				int crits = 0;
				for(int k = 0; k < 100; k++)
				{
					// Clearing the counter first lets the wait tell this hit's number apart from
					// the one before.
					h.damageCounter[0].isActive = false;
					e.setAttack(h);
					HeroAttackTest.until(h, e, () -> h.damageCounter[0].isActive && h.state == 0 && e.state == 0);
					if(h.damageCounter[0].isCrit)
						crits++;
				}
				// At atk 40, out of 100 hits some are crits and some are not; at atk 5 none are,
				// for each of the three tipes.
				assertTrue(atk == 40 ? crits > 0 && crits < 100 : crits == 0);
			}
	}
}
