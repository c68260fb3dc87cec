/*
 * Stores objects in a doubly linked chain with one built-in cursor, current, that getFirst,
 * getNext and removeCurrent move. Adding appends at the end and moves the cursor there. Callers
 * iterate by calling getFirst, then getNext until it returns null. Because display and toString
 * walk with the same cursor, calling them during another walk resets that walk's position.
 */
package renreZo;

///////////
// use ListItem to do LinkedList
//////////////////////////////////////////////

public class LinkedList{

   private ListItem start = null;
   private ListItem end = null;
   private ListItem current = null;
   private int size=0; 

public LinkedList() { 
}

/**
 * A null item gives an empty list, unlike addItem, which stores null items too.
 */
public LinkedList(Object item){
	if (item != null) {
		ListItem item1 = new ListItem(item);
		this.start = item1;
		this.end = item1;
		this.current = item1;
		size++;
	}
}

public void addItem(Object item) { 
	ListItem newitem = new ListItem(item);
	if (start == null) { 
		this.start = newitem; this.end = newitem; this.current = newitem; size++;
	}
	else { 
		newitem.previous = end;
		end.next=newitem;
		end=newitem;
		current=end;
		size++;
	}
}
	
public Object getFirst(){
	current = start;
	return(start==null?null:start.item);
}
	
public Object getNext(){
   if (current != null) current = current.next;
	return(current==null?null:current.item);
}

public Object getCurrent(){
	return(current==null?null:current.item);
}

/**
 * Removing the head moves the cursor to the new head, and removing a middle item moves it to the
 * following item. Removing the tail leaves it null. So after a removal, getCurrent gives the next
 * item to visit.
 */
public void removeCurrent(){
	if (current == null) return;
	if (current == start){
		start = current.next;
		if (start != null) start.previous = null;
		current = start; size--; 
	}
	else if (current == end) {
		end = current.previous;
		if (end != null) end.next = null;
		current=null; size--; 
	}
	else {
		current.next.previous = current.previous;
		current.previous.next = current.next;
		current=current.next;
		size--; 
	}
}
	
public void display(){
	for (Object t = getFirst(); t!=null; t=getNext()){
		System.out.println(t.toString());
	}
	System.out.println(" items = "+size);
}

public String toString(){ 
	String s = "";
	for (Object t = getFirst(); t!=null; t=getNext()){
		s = s + t.toString();
	}
	return(s+"["+(size)+"]");
}

}
