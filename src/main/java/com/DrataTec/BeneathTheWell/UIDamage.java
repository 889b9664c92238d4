/*
 * A floating damage number: setUIDamage places and shows it. Each act() moves it up 2 and advances
 * the frame, so it hides on the eleventh act after being set.
 */
package com.DrataTec.BeneathTheWell;

public class UIDamage 
{
	//POSISI
	public int x,y;
	//DAMAGE
	public int damage;
	public boolean isCrit;
	//ANIMASI
	public int cIdx;
	//BOOL
	public boolean isActive;
	
	public void setUIDamage(int x,int y,boolean isCrit,int damage)
	{
		this.x = x;
		this.y = y;
		this.isCrit = isCrit;
		this.damage = damage;
		cIdx = 0;
		isActive = true;
	}
	
	public void act()
	{
		//NAIK
		y -= 2;
		if(cIdx < 10) cIdx++;
		else isActive = false;
	}
}
