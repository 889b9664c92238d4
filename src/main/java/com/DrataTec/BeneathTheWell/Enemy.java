/*
 * Drives one battle enemy as a state machine that act steps once per tick. Its states cover the
 * entry slide (-1, -2), idle loops (0), attacks that hit a Human after a countdown (1, -6, -5),
 * hit reactions chosen by setKegebuk (2, 3, 5 to 9) and a death fade (4). A hit stores its damage
 * and crit flag, and the matching state later puts them into the first free of five damage
 * counters before the enemy either returns to base or dies. Every act call also advances all
 * active counters.
 */
package com.DrataTec.BeneathTheWell;

import java.util.Random;

public class Enemy 
{
	//ATRIBUT MONSTER
	public int maxHp,hp,atk,def,spd,money,exp,weakness,tipe,gentong;
	public int width,height;
	//STATE
	private int dAttack = 5;
	
	private Human tempH;
	
	private boolean isCrit;
	private int damage;
	
	private boolean diCrit;
	private int diDamage;
	public int tipeAttack;
	
	/**
	 * Shared loop index that the counter searches in act reuse.
	 */
	private int i = 0;
	//POSISI OUT BATTLE dan BATTLE
	public int x,y;
	public int baseX, baseY;
	//ANIMASI CAPING
	public int[] idle = new int[4];
	public int[] attack = new int[5];
	public int state;
	public int cTime;
	public int ctr;
	public boolean isActive;
	//RANDOM
	private Random acak;
	
	//DAMAGE COUNTER
	public UIDamage[] damageCounter = new UIDamage[5];
	
	public Enemy()
	{
		for(i = 0; i < 5; i++)
		{
			damageCounter[i] = new UIDamage();
		}
		acak = new Random();
	}
	
	public boolean isFinished()
	{
		return x == baseX && y == baseY;
	}
	
	public void removeEnemy()
	{
		isActive = false;
	}
	
	/**
	 * Starts 15 rows above its base, so state -2 drops it 5 rows per tick and it lands after 3
	 * ticks.
	 */
	public void setEnemyTrain(int tipe, int x,int y, int atk, int def, int spd, int hp, 
			int width, int height, int money, int exp, int weakness)
	{
		//ATTRIBUTE
		this.x = x - width/2;
		this.y = y - 15;
		
		baseX = x - width/2;
		baseY = y;
		
		//TIPE
		this.tipe = tipe;
		//ATTRIBUTE
		this.atk = atk;
		this.def = def;
		this.spd = spd;
		this.hp = hp;
		this.maxHp = hp;
		
		//STATE
		this.state = -2;
		this.isActive = true;
		ctr = 0;
		
		gentong = 0;
		
		//UKURAN
		this.width = width;
		this.height = height;
		
		//REWARD
		this.money = money;
		this.exp = exp;
		
		//WEAKNESS
		this.weakness = weakness;
	}
	
	public void setEnemy(int tipe, int x,int y, int atk, int def, int spd, int hp, 
				int width, int height, int money, int exp, int weakness)
	{
		//ATTRIBUTE
		this.x = x + 300;
		this.y = y;
		
		baseX = x - width/2;
		baseY = y;
		
		//TIPE
		this.tipe = tipe;
		//ATTRIBUTE
		this.atk = atk;
		this.def = def;
		this.spd = spd;
		this.hp = hp;
		this.maxHp = hp;
		
		//STATE
		this.state = -1;
		this.isActive = true;
		ctr = 0;
		
		gentong = 0;
		
		//UKURAN
		this.width = width;
		this.height = height;
		
		//REWARD
		this.money = money;
		this.exp = exp;
		
		//WEAKNESS
		this.weakness = weakness;
	}
	
	/**
	 * tempH is kept so the damage step in act can lower its hp. tipe 30 uses the shaking attack
	 * state -6, and other tipes use state 1, both counting down from dAttack.
	 */
	public void setAttack(Human tempH)
	{
		this.tempH = tempH;
		if(tipe == 30)
		{
			this.state = -6;
			this.cTime = dAttack;
			ctr = 0;
		}
		else 
		{
			this.state = 1;
			this.cTime = dAttack;
			ctr = 0;
		}
	}
	
	/**
	 * Runs the same shake as state -6 but ends by passing 0 damage to the Human.
	 */
	public void setAttackBoong(Human tempH)
	{
		this.tempH = tempH;
		this.state = -5;
		this.cTime = dAttack;
		ctr = 0;
	}
	
	/**
	 * Codes 11, 12 and 13 select the waiting states 6, 8 and 9. Any other code goes through states
	 * 2 and 3, where its last digit later picks the follow-up. Damage and crit are only stored
	 * here and are shown when a counter is spawned.
	 */
	public void setKegebuk(int tipeAttack,int damage,boolean isCrit)
	{
		this.tipeAttack = tipeAttack;
		if(tipeAttack == 11)
		{
			this.state = 6;
			ctr = 0;
		}
		else if(tipeAttack == 12)
		{
			this.state = 8;
			ctr = 0;
		}
		else if(tipeAttack == 13)
		{
			this.state = 9;
			ctr = 0;
			cTime = 0;
		}
		else
		{
			this.state = 2;
			cTime = 0;
			ctr = 0;
		}
		diCrit = isCrit;
		diDamage = damage;
	}
	
	public void act()
	{
		switch(state)
		{
		case -6: // BOONGKAR
			// Takes one shake step per tick (left, base, right, left, base), and the hit lands on
			// the sixth tick when cTime reaches 0.
			if(cTime == 5)
			{
				x = baseX - 5;
			}
			else if(cTime == 4)
			{
				x = baseX;
			}
			else if(cTime == 3)
			{
				x = baseX + 5;
			}
			else if(cTime == 2)
			{
				x = baseX - 5;
			}
			else if(cTime == 1)
			{
				x = baseX;
			}
			else 
			{
				state = 0;
				
				isCrit = false;
				// nextInt needs a positive bound, so atk must be at least 5. Example atk 40:
				// nextInt(8) - 4 gives -4 to 3; only 3 is above atk/16, a crit.
				damage = acak.nextInt(atk/5) - (atk/10);
				if(damage > atk/16)
				{
					isCrit = true;
				}
				
				// Defence and baju() subtract from attack, with a floor of 1. With atk 40, def 10
				// and baju 5 the hit is 21 to 28.
				damage += (atk - tempH.def - tempH.baju());
				if(damage <= 0) damage = 1;
				tempH.hp -= damage;
				
				tempH.setKegebuk(damage,isCrit);
				
				ctr = 0;
			}
			if(cTime > 0)
				cTime--;
			break;
		case -5: // BOONGKAR
			if(cTime == 5)
			{
				x = baseX - 5;
			}
			else if(cTime == 4)
			{
				x = baseX;
			}
			else if(cTime == 3)
			{
				x = baseX + 5;
			}
			else if(cTime == 2)
			{
				x = baseX - 5;
			}
			else if(cTime == 1)
			{
				x = baseX;
			}
			else 
			{
				state = 0;
				
				isCrit = false;
				
				damage = 0;
								
				tempH.setKegebuk(damage,isCrit);
				
				ctr = 0;
			}
			if(cTime > 0)
				cTime--;
			break;
		case -2: // DITABURAK
			// Drops 5 rows per tick, clamped to baseY, then switches to idle.
			if(y < baseY)
			{
				y += 5;
				if(y > baseY)
					y = baseY;
			}
			else state = 0;
			break;
		case -1: // PLAY NARI MUNCUL
			if(x > baseX)
			{
				x -= 15;
				if(x < baseX)
					x = baseX;
			}else state = 0;
			if(tipe == 30)
			{
				if(ctr < 2) ctr++;
				else ctr = 0;
			}
			else
			{
				if(ctr < 3) ctr++;
				else ctr = 0;
			}
			break;
		case 0: // PLAY NARI IDLE
			// The idle frame loop has 3 frames for tipe 30, 8 for tipe 34 and 4 otherwise.
			if(tipe == 30)
			{
				if(ctr < 2) ctr++;
				else ctr = 0;
			}
			else if(tipe == 34)
			{
				if(ctr < 7) ctr++;
				else ctr = 0;
			}
			else
			{
				if(ctr < 3) ctr++;
				else ctr = 0;
			}
			break;
		case 1: // MENYERANG
			// tipe 34 only loops frames 4 to 7 here and leaves before the countdown and damage
			// step.
			if(tipe == 34)
			{
				if(ctr < 7) ctr++;
				else ctr = 4;
				break;
			}
			if(cTime > 0)
				cTime--;
			else 
			{
				state = 0;
				
				isCrit = false;
				// Tipes 31 to 33 report the hit through setKegebukBadut and the others through
				// setKegebuk, using the same damage formula.
				if(tipe == 31 || tipe == 32 || tipe == 33)
				{
					damage = acak.nextInt(atk/5) - (atk/10);
					if(damage > atk/16)
					{
						isCrit = true;
					}
					
					damage += (atk - tempH.def - tempH.baju());
					if(damage <= 0) damage = 1;
					tempH.hp -= damage;
					
					tempH.setKegebukBadut(damage,isCrit);
				}
				else
				{
					damage = acak.nextInt(atk/5) - (atk/10);
					if(damage > atk/16)
					{
						isCrit = true;
					}
					
					damage += (atk - tempH.def - tempH.baju());
					if(damage <= 0) damage = 1;
					tempH.hp -= damage;
					
					tempH.setKegebuk(damage,isCrit);
				}
				
				ctr = 0;
			}
			if(ctr < 4) ctr++;
			break;
		case 2: // DITABOK
			// Lasts a single tick, then moves to state 3 with a damage counter. If all five
			// counters are busy, no counter is shown.
			if(cTime < 1)
			{
				cTime++;
				// tipeAttack 0 to 9 caps the frame at 4, and higher codes cap it at 5.
				if(tipeAttack / 10 == 0)
				{
					if(ctr < 4) ctr++;
					break;
				}
				else 
				{
					if(ctr < 5) ctr++;
					break;
				}
			}
			else
			{
				state = 3;
				i = 0;
				while(i < 5)
				{
					if(!damageCounter[i].isActive)
					{
						damageCounter[i].setUIDamage(x,y,diCrit,diDamage);
						break;
					}
					i++;
				}
			}
			break;
		case 3: //Ngilang
			// Drifts 2 right and 2 up for five ticks. Then the last digit of tipeAttack picks the
			// outcome: 0 resolves at once, while 1 and 2 first wait in states 5 and 7.
			if(cTime < 5)
			{
				cTime++;
				x += 2;
				y -= 2;
				if(tipeAttack / 10 == 0)
				{
					if(ctr < 4) ctr++;
					break;
				}
				else 
				{
					if(ctr < 5) ctr++;
					break;
				}
			}
			else
			{
				//GACHA ATTACKER
				if(tipeAttack % 10 == 0)
				{
					if(hp <= 0)
					{
						state = 4;
						cTime = 0;
					}
					else 
					{
						x = baseX;
						y = baseY;
						state = 0;
						ctr = 0;
					}
				}
				else if(tipeAttack == 1)
				{
					state = 5;
					ctr = 0;
				}
				else if(tipeAttack == 2)
				{
					state = 7;
					ctr = 0;
				}
			}
			break;
		case 4: //Hilang Dead
			// Keeps the sprite for 10 more ticks, then deactivates it.
			if(cTime < 10)
			{
				cTime++;
			}
			else isActive = false;
			break;
		case 5: //nunggu efek bsop hilang
			if(ctr < 5) ctr++;
			else 
			{
				if(hp <= 0)
				{
					state = 4;
					cTime = 0;
				}
				else 
				{
					x = baseX;
					y = baseY;
					state = 0;
					ctr = 0;
				}
			}
			break;
		case 6: //nunggu iluminati hilang
			// Waits 5 ticks, then shows the stored damage and resolves to death or back to base.
			if(ctr < 5) ctr++;
			else 
			{
				i = 0;
				while(i < 5)
				{
					if(!damageCounter[i].isActive)
					{
						damageCounter[i].setUIDamage(x,y,diCrit,diDamage);
						break;
					}
					i++;
				}
				//GACHA ATTACKER
				if(hp <= 0)
				{
					state = 4;
					cTime = 0;
				}
				else 
				{
					x = baseX;
					y = baseY;
					state = 0;
					ctr = 0;
				}
			}
			break;
		case 7: //nunggu bsop hilang
			if(ctr < 3) ctr++;
			else 
			{
				//GACHA ATTACKER
				if(hp <= 0)
				{
					state = 4;
					cTime = 0;
				}
				else 
				{
					x = baseX;
					y = baseY;
					state = 0;
					ctr = 0;
				}
			}
			break;
		case 8: //nunggu badut hilang
			if(ctr < 3) ctr++;
			else 
			{
				i = 0;
				while(i < 5)
				{
					if(!damageCounter[i].isActive)
					{
						damageCounter[i].setUIDamage(x,y,diCrit,diDamage);
						break;
					}
					i++;
				}
				//GACHA ATTACKER
				if(hp <= 0)
				{
					state = 4;
					cTime = 0;
				}
				else 
				{
					x = baseX;
					y = baseY;
					state = 0;
					ctr = 0;
				}
			}
			break;
		case 9: //nunggu 3 kali boom
			// Runs three rounds of 3 ticks each, 9 ticks in all, before the counter appears and
			// the outcome is decided.
			if(ctr < 2) ctr++;
			else 
			{
				ctr = 0;
				cTime++;
				if(cTime == 3)
				{
					i = 0;
					while(i < 5)
					{
						if(!damageCounter[i].isActive)
						{
							damageCounter[i].setUIDamage(x,y,diCrit,diDamage);
							break;
						}
						i++;
					}
					//GACHA ATTACKER
					if(hp <= 0)
					{
						state = 4;
						cTime = 0;
					}
					else 
					{
						state = 0;
						cTime = 0;
						x = baseX;
						y = baseY;
					}
				}
			}
			break;
		}
		
		// Counters animate on every call, whatever the state.
		for(i = 0; i < 5; i++)
		{
			if(damageCounter[i].isActive)
				damageCounter[i].act();
		}
	}
}
