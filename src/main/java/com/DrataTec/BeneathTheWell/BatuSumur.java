/*
 * An obstacle rises by vy each tick and turns inactive once y reaches -15. In state 1 it steps its
 * frame up to 5 and then deactivates.
 */
package com.DrataTec.BeneathTheWell;

public class BatuSumur 
{
	//POSISI
	public int x,y;
	//SPEED
	private int vy;
	//ANIMASI
	public int state, cIdx;
	public int tipe;
	//BOOL
	public boolean isActive;
	
	public void createObstacle(int x,int y,int vy,int tipe)
	{
		this.x = x;
		this.y = y;
		this.vy = vy;
		isActive = true;
		state = 0;
		cIdx = 0;
		this.tipe = tipe;
	}
	
	public void act()
	{
		switch(state)
		{
		case 0://JATUH
			this.y -= vy;
			if(this.y <= -15)
				isActive = false;
			break;
		case 1://PECAH
			if(cIdx < 5) cIdx++;
			else isActive = false;
			break;
		}
	}
}
