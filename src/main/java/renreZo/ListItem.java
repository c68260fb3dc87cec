/*
 * One node of LinkedList, holding an item and links to both neighbours.
 */
package renreZo;

public class ListItem {
	ListItem next;
	ListItem previous;
	Object item;
	
	public ListItem(Object item) { this.item=item; next=null; previous=null; };
	public String toString(){ return("ListItem:" + item.toString()); }
	
	}
