/*
 * An obstacle slides left by vx each tick and turns inactive once x reaches -29. Once state is set
 * to 1, it steps its frame up to 5 and then deactivates.
 */
package com.DrataTec.BeneathTheWell;

public class Batu 
{
	//POSISI
	public int x,y;
	//SPEED
	protected int vx;
	//ANIMASI
	public int state, cIdx;
	public int tipe;
	//BOOL
	public boolean isActive;
	
	public void createObstacle(int t, int x,int y,int vx)
	{
		this.tipe = t;
		this.x = x;
		this.y = y;
		this.vx = vx;
		isActive = true;
		state = 0;
		cIdx = 0;
	}
	
	public void act()
	{
		switch(state)
		{
		case 0://JATUH
			this.x -= vx;
			if(this.x <= - 29)
				isActive = false;
			break;
		case 1://PECAH
			if(cIdx < 5) cIdx++;
			else isActive = false;
			break;
		}
	}
}
