/*
 * Wraps Vector so that adding or inserting while the vector already holds more than a shared limit
 * prints a message naming this vector's label and its current size. The removal overrides only
 * delegate under the same synchronized lock.
 */
package taldanex;

import java.util.Vector;

public class BoundedVector extends Vector
{
	private String label;
	/**
	 * Shared by every instance; set once to 1000 in the static block. The check is strict, so the
	 * message first prints when size is 1001, i.e. while adding the 1002nd element.
	 */
	private static int[] sizeLimit;

	static
	{
		BoundedVector.sizeLimit = new int[1];
		BoundedVector.sizeLimit[0] = 1000;
	}

	public synchronized void removeAllElements()
	{
		super.removeAllElements();
	}

	public synchronized void insertElementAt(Object obj, int index)
	{
		// Only reports an oversized vector; the element is still inserted
		if (this.size() > BoundedVector.sizeLimit[0])
		{
			// Built from decoded text, the label and the size before this insert.
			System.out.println(new StringBuffer(StringDecoder.decode("1409121B4C484D4C1409121B4C484D4C1409121B4C484D4C1409121B4C484D4C1409121B4C484D4C1409121B")).append(this.label).append(StringDecoder.decode("481B1B0A0D14")).append(this.size()).toString());
		}
		super.insertElementAt(obj, index);
	}

	/**
	 * Leaves label null; only reachable from within this class.
	 */
	private BoundedVector()
	{
	}

	public BoundedVector(String label)
	{
		this.label = label;
	}

	public synchronized boolean removeElement(Object obj)
	{
		return super.removeElement(obj);
	}

	public synchronized void removeElementAt(int index)
	{
		super.removeElementAt(index);
	}

	public synchronized void addElement(Object obj)
	{
		// Only reports an oversized vector; the element is still added
		if (this.size() > BoundedVector.sizeLimit[0])
		{
			// Reports the same size taken before the add.
			System.out.println(new StringBuffer(StringDecoder.decode("1409121B4C484D4C1409121B4C484D4C1409121B4C484D4C1409121B4C484D4C1409121B4C484D4C1409121B")).append(this.label).append(StringDecoder.decode("481B1B0A0D14")).append(this.size()).toString());
		}
		super.addElement(obj);
	}
}
