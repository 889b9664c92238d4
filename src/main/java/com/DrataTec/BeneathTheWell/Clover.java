/*
 * A pickup rises 2 rows per tick while its frame cycles 0 to 11, and it deactivates once y falls
 * below -15.
 */
package com.DrataTec.BeneathTheWell;

public class Clover 
{
	//POSISI
	public int x,y;
	//ANIMASI
	public int idx;
	//BOOL
	public boolean isActive;
	
	public Clover()
	{
		isActive = false;
	}
	
	public void setClover(int x,int y)
	{
		this.x = x;
		this.y = y;
		idx = 0;
		isActive = true;
	}
	
	public void act()
	{
		idx++;
		if(idx > 11)
			idx = 0;
		//JATUH
		y -= 2;
		if(y < -15)
			isActive = false;
	}
}
