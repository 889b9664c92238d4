/*
 * Checks the hero's heals, each capped at its maximum and shown on the heal counter. Also checks
 * the state, hp and timer resets done between battles and by the state-setting calls.
 */
package com.DrataTec.BeneathTheWell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class HealAndClearTest
{
	@Test
	public void healsAreCappedAndShown()
	{
		Hansel h = HanselStatTest.hero(5);
		h.hp = 100;
		h.setHeal(2, 30, true);
		// setHeal takes 14 frames to return to idle; true heals hp and false heals mp, as the
		// later call shows.
		assertEquals(14, HeroAttackTest.until(h, null, () -> h.state == 0));
		assertEquals(130, h.hp);
		h.setHeal(1, 50, true);
		HeroAttackTest.until(h, null, () -> h.state == 0);
		// 130 + 50 would be 180, capped at maxHp 160.
		assertEquals(160, h.hp);
		h.mp = 0;
		h.setHeal(1, 500, false);
		HeroAttackTest.until(h, null, () -> h.state == 0);
		// 500 mp is capped at maxMp.
		assertEquals(h.maxMp, h.mp);

		// a tenth of maxHp
		h.hp = 100;
		h.doctorHeal();
		HeroAttackTest.until(h, null, () -> h.state == 0);
		// A tenth of 160 is 16, so 100 becomes 116, and the counter shows 16.
		assertArrayEquals(new int[] {116, 16}, new int[] {h.hp, h.healCounter[0].damage});
		h.hp = 155;
		h.doctorHeal();
		HeroAttackTest.until(h, null, () -> h.state == 0);
		// 155 + 16 is capped at 160.
		assertEquals(160, h.hp);

		// the shared value as it stands at the call
		Human.efekHealLucyan = 25;
		h.hp = 100;
		HeroAttackTest.until(h, null, () -> !h.healCounter[0].isActive);
		h.setHealLucyan();
		Human.efekHealLucyan = 99;
		HeroAttackTest.until(h, null, () -> h.state == 0);
		// Setting the static to 99 after the call leaves this heal at 25.
		assertEquals(125, h.hp);
		assertEquals(25, h.healCounter[0].damage);
		h.setHealLucyan();
		HeroAttackTest.until(h, null, () -> h.state == 0);
		// This call reads 99, so 125 + 99 is capped at 160.
		assertEquals(160, h.hp);
	}

	@Test
	public void betweenBattles()
	{
		Hansel h = HanselStatTest.hero(20);
		h.hp = -3;
		h.tBerserk = 5;
		h.tHaste = 5;
		h.coolSkill[2] = 4;
		h.isCooling[2] = true;
		h.clear();
		// clear sets state -2, lifts hp from -3 to 1, and zeroes the buff timers and the cooldown,
		// including its flag.
		assertArrayEquals(new int[] {-2, 1, 0, 0, 0}, new int[] {h.state, h.hp, h.tBerserk, h.tHaste, h.coolSkill[2]});
		assertFalse(h.isCooling[2]);
		h.hp = 0;
		h.tBerserk = 5;
		h.isCooling[0] = true;
		h.clearTrain();
		// clearTrain does the same with state -3, lifting hp 0 to 1.
		assertArrayEquals(new int[] {-3, 1, 0}, new int[] {h.state, h.hp, h.tBerserk});
		assertFalse(h.isCooling[0]);
		h.ready();
		assertEquals(0, h.state);
		h.runAgain();
		assertEquals(-1, h.state);
		h.idleDialog();
		assertEquals(-3, h.state);
		h.removeHuman();
		assertFalse(h.isActive);
		Enemy e = HeroAttackTest.enemy(0, 10, 0);
		e.removeEnemy();
		assertFalse(e.isActive);
	}
}
