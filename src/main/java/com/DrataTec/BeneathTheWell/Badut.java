/*
 * Moves a sprite up or down toward a target row each tick and runs a timed cycle: 60 ticks
 * dancing, 30 ticks standing, six frames of release, then one tick back to dancing. The cycle only
 * starts while life is above zero.
 */
package com.DrataTec.BeneathTheWell;

public class Badut 
{
	//POSISI
	public int x,y, vyPlus;
	private int vy;
	public boolean isNaek;
	//ANIMASI
	public int state, life, cIdx, dTime, cDamage;
	
	public void createBadut(int x,int y)
	{
		this.x = x;
		this.y = y;
		vy = 5;
		dTime = 60;
		life = 5;
	}
	
	public int absol(int a)
	{
		if(a < 0) 
			return a * (-1);
		return a;
	}
	
	public void ngehindar(int y)
	{
		if(this.y > y) 
			vyPlus = -2;
		else vyPlus = 2;
	}
	
	public void cekPosisi(int y)
	{
		if(this.y > y) 
			isNaek = true;
		else isNaek = false;
		
		// Speed is 5 when more than 5 rows away and 1 otherwise, so the sprite settles near the
		// target.
		if(absol(this.y - y) > 5) 
			vy = 5;
		else vy = 1;
	}
	
	public void act()
	{
		switch(state)
		{
		case 0: //nari
			if(isNaek) 
			{
				// vyPlus from ngehindar adds to the step, so with vy 5 and vyPlus -2 the sprite
				// moves up 3 rows.
				y -= vy + vyPlus;
				if(y < 15)
					y = 15;
			}
			else 
			{
				y += vy + vyPlus;
				if(y > 191)
					y = 191;
			}
			if(cIdx < 3) cIdx++;
			else cIdx = 0;
			//NGELUARIN CLOVER
			if(life > 0) 
			{
				if(dTime <= 0) 
				{
					state = 1;
					cIdx = 0;
					dTime = 30;
				}
				else dTime--;
			}
			break;
		case 1: //BERDIRI
			if(isNaek) 
			{
				y -= vy + vyPlus;
				if(y < 15)
					y = 15;
			}
			else 
			{
				y += vy + vyPlus;
				if(y > 191)
					y = 191;
			}
			if(cIdx < 3) cIdx++;
			else cIdx = 0;
			//NGELUARIN CLOVER
			if(dTime <= 0) 
			{
				state = 2;
				cIdx = 0;
			}
			else dTime--;
			break;
		case 2: // KELUAR CLOVER
			if(cIdx < 5) cIdx++;
			else 
			{
				state = 3;
				cIdx = 0;
			}
			break;
		case 3: // Nunggu Clover Ilang
			state = 0;
			dTime = 60;
			break;
		}
	}
}
