/*
 * Holds one shop entry: an item name, its cost and an effect text. The two-argument constructor
 * leaves item null.
 */
package com.DrataTec.BeneathTheWell;

public class DataShop 
{
	public String item;
	public int cost;
	public String efek;
	
	public DataShop(String item, int cost, String efek)
	{
		this.item = item;
		this.cost = cost;
		this.efek = efek; 
	}
	
	public DataShop(int cost, String efek)
	{
		this.cost = cost;
		this.efek = efek; 
	}
}
