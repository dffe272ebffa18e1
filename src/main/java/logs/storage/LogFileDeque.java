/*
 * Keeps log files in a LinkedList that is re-sorted by LogFile's natural ordering after every
 * insertion. An element therefore ends up at its sorted place whichever end it was added to. Reads
 * and removals take the ends of that sorted list, so the first element is the smallest file in
 * that ordering and the last is the largest.
 */
package logs.storage;

import com.cynovio.android.logger.storage.LogFile;

import java.util.AbstractQueue;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;

public class LogFileDeque extends AbstractQueue implements Deque {
    public LinkedList<LogFile> files;
    public LogFileDeque(Collection<? extends LogFile> collection) {
        this.files = new LinkedList<LogFile>(collection);
        // Sorting requires every LogFile to be mutually Comparable; otherwise Collections.sort
        // throws.
        Collections.sort(this.files);
    }

    public void addFirst(Object element) {
        // The cast sends the call to the LogFile overload, which adds the element and re-sorts; a
        // non-LogFile argument throws ClassCastException.
        this.addFirst((LogFile) element);
    }

    public void addLast(Object element) {
        this.addLast((LogFile) element);
    }

    public void addFirst(LogFile e) {
        this.files.addFirst(e);
        // The sort undoes the addFirst placement, so the element lands at its ordered position.
        Collections.sort(this.files);
    }

    public void addLast(LogFile e) {
        this.files.addLast(e);
        Collections.sort(this.files);
    }

    public int size() {
        return this.files.size();
    }

    public LogFile removeFirst() {
        // LinkedList.removeFirst throws NoSuchElementException when the deque is empty.
        return this.files.removeFirst();
    }

    public Iterator<LogFile> descendingIterator() {
        return this.files.descendingIterator();
    }

    public Object getFirst() {
        return (LogFile)this.files.getFirst();
    }

    public Object getLast() {
        return (LogFile)this.files.getLast();
    }

    public Iterator<LogFile> iterator() {
        return this.files.iterator();
    }

    public boolean offer(Object e) {
        // LinkedList.offer always returns true, so the list is re-sorted after every offer.
        boolean ret = this.files.offer((LogFile)e);
        if(ret) {
            Collections.sort(this.files);
        }

        return ret;
    }

    public boolean offerFirst(Object e) {
        this.files.addFirst((LogFile)e);
        Collections.sort(this.files);
        return true;
    }

    public boolean offerLast(Object e) {
        this.files.addLast((LogFile)e);
        Collections.sort(this.files);
        return true;
    }

    public Object peek() {
        // Unlike getFirst, the peek and poll methods return null on an empty deque instead of
        // throwing.
        return (LogFile)this.files.peek();
    }

    public Object peekFirst() {
        return (LogFile)this.files.peekFirst();
    }

    public Object peekLast() {
        return (LogFile)this.files.peekLast();
    }

    public Object poll() {
        return (LogFile)this.files.poll();
    }

    public Object pollFirst() {
        return (LogFile)this.files.pollFirst();
    }

    public Object pollLast() {
        return (LogFile)this.files.pollLast();
    }

    public Object pop() {
        // Same as removeFirst, so it throws on an empty deque; push therefore does not guarantee
        // that pop returns the element just pushed.
        return this.removeFirst();
    }

    public void push(Object e) {
        this.files.addFirst((LogFile)e);
        Collections.sort(this.files);
    }

    public boolean removeFirstOccurrence(Object element) {
        // Uses equals to find the element; removal does not disturb the sorted order, so no
        // re-sort follows.
        return this.files.removeFirstOccurrence(element);
    }

    public Object removeLast() {
        return (LogFile)this.files.removeLast();
    }

    public boolean removeLastOccurrence(Object element) {
        return this.files.removeLastOccurrence(element);
    }
}
