/*
 * Plays one battle on the console between a hero and an enemy. Each pass of the loop calls act()
 * on both, until the enemy is no longer active or the hero's hp reaches zero. Command-line numbers
 * pick the hero's moves in turn and cycle; with none given, every hero turn uses 0. Hits are
 * reported by watching each side's five damage counters. A sound effect plays when the hero is hit
 * and when a new action starts.
 */
package com.DrataTec.BeneathTheWell;

import com.engine.Game;

/**
 * Runs one battle on the console: the hero acts with the numbers given, in a loop (none given: 0).
 */
public class BTWGame 
{
	public static void main(String[] args)
	{
		BTWSoundPlayer sound = new BTWSoundPlayer(new Game());
		sound.play("battle.mp3", true);
		
		Hansel hero = new Hansel();
		// The eighth argument, 5, is the hero's level; the win message at the end reads the level
		// after the enemy's exp is added.
		hero.setHuman(0, 60, 120, 10, 6, 8, 100, 5, 1, 1, 1, 0, 1);
		Enemy enemy = new Enemy();
		enemy.setEnemy(0, 300, 120, 40, 5, 5, 100, 40, 40, 10, 150, 0);
		
		//GILIRAN
		int langkah = 0;
		boolean giliranHero = true;
		boolean[] tampilHero = new boolean[5], tampilEnemy = new boolean[5];
		while(enemy.isActive && hero.hp > 0)
		{
			hero.act();
			enemy.act();
			if(cekHit("Hansel", hero.damageCounter, tampilHero, hero.hp))
				sound.playSFX(0);
			cekHit("Enemy", enemy.damageCounter, tampilEnemy, enemy.hp);
			// A hero in state -1 is only readied once the enemy reports isFinished, so the hero
			// waits for the enemy's entry to end.
			if(hero.state == -1 && enemy.isFinished())
				hero.ready();
			else if(hero.state == 0 && enemy.state == 0)
			{
				if(giliranHero)
				{
					// langkah counts hero turns and wraps with the modulo: args 0 1 11 give 0, 1,
					// 11, 0, 1, and so on. A non-numeric argument throws NumberFormatException.
					int t = args.length == 0 ? 0 : Integer.parseInt(args[langkah++ % args.length]);
					if(t >= 11 && t <= 13)
						hero.getNextSkill(enemy, t);
					else if(t == 3 || t == 4)
						hero.setAttack(t);
					else hero.setAttack(enemy, t);
				}
				else enemy.setAttack(hero);
				// The turn only flips inside this branch, where both states were 0, so one side's
				// action runs out before the other side is given a move.
				giliranHero = !giliranHero;
				// A state other than 0 right after the call means an action was started; a number
				// with no branch leaves both idle and plays nothing.
				if(hero.state != 0 || enemy.state != 0)
					sound.playSFX(1);
			}
		}
		if(hero.hp <= 0)
			System.out.println("Hansel has fallen");
		else
		{
			hero.getExp(enemy.exp);
			System.out.println("Enemy defeated: Hansel level " + hero.level + ", skill points " + hero.skillPoint);
		}
	}
	
	//a number that has just appeared is a hit that has just landed
	private static boolean cekHit(String nama, UIDamage[] counter, boolean[] tampil, int hp)
	{
		boolean kena = false;
		for(int k = 0; k < 5; k++)
		{
			if(counter[k].isActive && !tampil[k])
			{
				System.out.println(nama + " takes " + counter[k].damage + (counter[k].isCrit ? " (crit)" : "") + ", hp " + Math.max(hp, 0));
				kena = true;
			}
			tampil[k] = counter[k].isActive;
		}
		return kena;
	}
}
