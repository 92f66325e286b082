/*
 * Adapts several sources to one hasNext/next/close contract: Iterables, map entries, object and
 * primitive arrays, numeric ranges, file or reader lines, and Enumerations. Callers are expected
 * to ask hasNext before each next. The array and range iterators do no bounds check in next, and
 * ReaderLineIterator only reads a line inside hasNext. FileLineIterator opens its file on the
 * first hasNext and passes line reading to a ReaderLineIterator. Its close is the only one here
 * that releases anything; every other close is empty.
 */
package com.mob.tools.flow;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

/**
 * Iterator that can release the resources it holds through {@link #close()}.
 */
public interface CloseableIterator<R> {
   boolean hasNext();
   
   R next();
   
   void close();
   
   /**
    * Takes the Iterable's iterator once, at construction, so each instance makes a single pass;
    * close has nothing to release.
    */
   class IterableIterator<T> implements CloseableIterator<T> {
      private Iterator<T> iterator;
   
   
      IterableIterator(Iterable<T> iterable) {
         iterator = iterable.iterator();
      }
   
   
      
      @Override
      public boolean hasNext() {
      
         return iterator.hasNext();
      }
   
   
   
      @Override
      public T next() {
      
         return iterator.next();
      }
   
   
   
      @Override
      public void close() {
         
      }
   }
   
   
   /**
    * Walks a map's entrySet and turns each Map.Entry into a MapFlow.Entry.
    */
   class MapIterator<K, V> implements CloseableIterator<MapFlow.Entry<K, V>> {
      private Iterator<Map.Entry<K , V>> iterator;
   
   
      MapIterator(Map<K, V> map) {
         iterator = map.entrySet().iterator();
      }
   
   
   
      @Override
      public boolean hasNext() {
      
         return iterator.hasNext();
      }
   
   
   
      @Override
      public MapFlow.Entry<K, V> next() {
      
         // Each call builds a new raw-typed Entry holding the key and value references. Later
         // writes to its fields, such as the ones MapFlow.mapValues makes, change only this Entry
         // and leave the source map's entries alone.
         MapFlow.Entry item = new MapFlow.Entry();
         Map.Entry<K , V> entry = iterator.next();
         item.key = entry.getKey();
         item.value = entry.getValue();
         return item;
      }
   
   
   
      @Override
      public void close() {
      
      }
   }
   
   
   /**
    * Indexes straight into the array. A null array reads as empty, and a varargs call with no
    * arguments gives an empty array. Calling next past the end throws
    * ArrayIndexOutOfBoundsException, because next does no check of its own.
    */
   class ObjectArrayIterator<T> implements CloseableIterator<T> {
      private int index;
      private T [] array;
   
      
      
      ObjectArrayIterator(T... array) {
         this.array = array;
      }
   
   
      
      @Override
      public boolean hasNext() {
      
         return array != null&&index<array.length;
      }
   
   
   
      @Override
      public T next() {
      
         return array[index++];
      }
   
   
   
      @Override
      public void close() {
      
      }
   }
   
   
   /**
    * Base class for the primitive-array iterators: a subclass supplies size and indexed access,
    * and this class keeps the shared position cursor. hasNext asks size() on every call, and next
    * moves the cursor one step without a bounds check.
    */
   abstract class ArrayIterator<E> implements CloseableIterator<E> {
      private int position;
      
      
      protected abstract E get(int index);
      protected abstract int size();
      
      
      
      @Override
      public boolean hasNext() {
      
         return position<size();
      }
   
   
   
      @Override
      public E next() {
      
         // The element is read before position is incremented, so the first call returns index 0.
         E it = get(position);
         position ++;
         return it;
      }
   
   
   
      @Override
      public void close() {
      
      }
   }
   
   
   /**
    * Each byte is boxed as it is read. A null array has size 0, so hasNext is false straight away.
    * The short, int, long, float, double, boolean and char iterators below follow the same
    * pattern.
    */
   class ByteArrayIterator extends ArrayIterator<Byte> {
      private byte [] array;
      
      
      ByteArrayIterator(byte... array) {
         this.array = array;
      }
   
   
      
      @Override
      protected int size() {
      
         return array == null ? 0 : array.length;
      }
   
   
      
      @Override
      protected Byte get(int index) {
      
         return array[index];
      }
   }
   
   
   class ShortArrayIterator extends ArrayIterator<Short> {
      private short [] array;
      
      
      ShortArrayIterator(short... array) {
         this.array = array;
      }
   
   
      
      @Override
      protected int size() {
      
         return array == null ? 0 : array.length;
      }
   
   
      
      @Override
      protected Short get(int index) {
      
         return array[index];
      }
   }
   
   
   class IntArrayIterator extends ArrayIterator<Integer> {
      private int [] array;
      
      
      IntArrayIterator(int... array) {
         this.array = array;
      }
   
   
      
      @Override
      protected int size() {
      
         return array == null ? 0 : array.length;
      }
   
   
      
      @Override
      protected Integer get(int index) {
      
         return array[index];
      }
   }
   
   
   class LongArrayIterator extends ArrayIterator<Long> {
      private long [] array;
      
      
      LongArrayIterator(long... array) {
         this.array = array;
      }
   
   
      
      @Override
      protected int size() {
      
         return array == null ? 0 : array.length;
      }
   
   
      
      @Override
      protected Long get(int index) {
      
         return array[index];
      }
   }
   
   
   class FloatArrayIterator extends ArrayIterator<Float> {
      private float [] array;
      
      
      FloatArrayIterator(float... array) {
         this.array = array;
      }
   
   
      
      @Override
      protected int size() {
      
         return array == null ? 0 : array.length;
      }
   
   
      
      @Override
      protected Float get(int index) {
      
         return array[index];
      }
   }
   
   
   class DoubleArrayIterator extends ArrayIterator<Double> {
      private double [] array;
      
      
      DoubleArrayIterator(double... array) {
         this.array = array;
      }
   
   
      
      @Override
      protected int size() {
      
         return array == null ? 0 : array.length;
      }
   
   
      
      @Override
      protected Double get(int index) {
      
         return array[index];
      }
   }
   
   
   class BooleanArrayIterator extends ArrayIterator<Boolean> {
      private boolean [] array;
      
      
      BooleanArrayIterator(boolean... array) {
         this.array = array;
      }
   
   
      
      @Override
      protected int size() {
      
         return array == null ? 0 : array.length;
      }
   
   
      
      @Override
      protected Boolean get(int index) {
      
         return array[index];
      }
   }
   
   
   /**
    * The same pattern as the other primitive iterators, except that the array is held in the field
    * chars.
    */
   class CharArrayIterator extends ArrayIterator<Character> {
      private char [] chars;
      
      
      CharArrayIterator(char... array) {
         chars = array;
      }
   
   
      
      @Override
      protected int size() {
      
         return chars == null ? 0 : chars.length;
      }
   
   
      
      @Override
      protected Character get(int index) {
      
         return chars[index];
      }
   }
   
   
   /**
    * Yields values from fromInclude up to, but not including, toExclude, using the subclass's
    * advance to add step each time. Iteration stops only once current compares at or above end. So
    * step must move current upward for the iteration to finish, and a start already at or above
    * end yields nothing.
    */
   abstract class RangeIterator<T extends Comparable<T>> implements CloseableIterator<T> {
      private T end;
      private T current;
      private T step;
      
      
      RangeIterator(T fromInclude, T toExclude, T step) {
         this.end = toExclude;
         this.step = step;
         current = fromInclude;
      }
   
   
      protected abstract T advance(T position, T step);
      
      
      @Override
      public boolean hasNext() {
      
         return current.compareTo(end)<0;
      }
   
   
   
      @Override
      public T next() {
      
         // The value before advancing is kept and returned, which makes the start value the first
         // one yielded.
         T complete = current;
         current = advance(current, step);
         return complete;
      }
   
   
   
      @Override
      public void close() {
      
      }
   }
   
   
   /**
    * Example: a range from 0 to 5 with step 2 yields 0, 2 and 4; the next value, 6, fails the test
    * 6 < 5.
    */
   class IntRangeIterator extends RangeIterator<Integer> {
      
      IntRangeIterator(Integer fromInclude, Integer toExclude, Integer step) {
         super(fromInclude, toExclude, step);
      }
   
   
      
      @Override
      protected Integer advance(Integer position, Integer step) {
      
         return position+step;
      }
   }
   
   
   /**
    * Example: a range from 0.0 to 1.0 with step 0.25 yields 0.0, 0.25, 0.5 and 0.75, then stops at
    * 1.0.
    */
   class DoubleRangeIterator extends RangeIterator<Double> {
      
      DoubleRangeIterator(Double fromInclude, Double toExclude, Double step) {
         super(fromInclude, toExclude, step);
      }
   
   
      
      @Override
      protected Double advance(Double position, Double step) {
      
         return position+step;
      }
   }
   
   
   /**
    * Reads a file line by line in the given charset. The file is opened on the first hasNext, and
    * closing drops the line iterator and closes the reader.
    */
   class FileLineIterator implements CloseableIterator<String> {
      private BufferedReader reader;
      private ReaderLineIterator lineIterator;
      private File file;
      private Charset charset;
   
   
      FileLineIterator(File file, Charset charset) {
         this.file = file;
         this.charset = charset;
      }
   
   
   
      @Override
      public synchronized boolean hasNext() {
      
         // the file is opened lazily on the first call
         if (reader==null) {
            // The opening steps sit inside a ThrowingCallable because FileInputStream's
            // constructor throws a checked exception that hasNext cannot declare.
            reader = Tasks.callQuietly(new Tasks.ThrowingCallable<BufferedReader>() {
               @Override
               public BufferedReader call() throws Throwable {
               
                  FileInputStream fis = new FileInputStream(file);
                  InputStreamReader isr = new InputStreamReader(fis,charset);
                  return new BufferedReader(isr);
               }
            });
            lineIterator = new ReaderLineIterator(reader);
         }
         // The null check covers the state after close, which sets lineIterator to null.
         return lineIterator!=null && lineIterator.hasNext();
      }
   
   
   
      @Override
      public String next() {
      
         // next is not synchronized, so the field is read once into a local to keep the null check
         // and the call on the same object. If hasNext was never called, lineIterator is null and
         // the result is null.
         ReaderLineIterator it = lineIterator;
         return it == null ? null : it.next();
      }
   
   
   
      @Override
      public synchronized void close() {
      
         // Clearing lineIterator first means that later next calls return null rather than reading
         // from the reader being closed.
         lineIterator = null;
         if (reader!=null) {
            // BufferedReader.close throws IOException, so the call is wrapped in a
            // ThrowingRunnable.
            Tasks.runQuietly(new Tasks.ThrowingRunnable() {
               @Override
               public void call() throws Throwable {
               
                  reader.close();
                  reader = null;
               }
            });
         }
      }
   }
   
   
   /**
    * The line read by hasNext() is kept until next() takes it, so hasNext() may be asked again;
    * next() without a preceding hasNext() returns null.
    */
   class ReaderLineIterator implements CloseableIterator<String> {
      /**
       * The reader is never closed here, since close is empty; its owner closes it, as
       * FileLineIterator does.
       */
      private BufferedReader reader;
      /**
       * Holds one line read ahead; null means no line is waiting.
       */
      private String line;
   
      
      ReaderLineIterator(BufferedReader br) {
         reader = br;
      }
   
   
      @Override
      public boolean hasNext() {
      
         // reads ahead one line unless one is waiting; next() returns it
         if (line == null) line = Tasks.callQuietly(new Tasks.ThrowingCallable<String>() {
            @Override
            public String call() throws Throwable {
               return reader.readLine();
            }
         });
         // readLine returns null at end of stream, so false marks the end.
         return line != null;
      }
      
      
      @Override
      public String next() {
      
         String it = line;
         // Clearing the buffer makes the next hasNext read a fresh line instead of returning the
         // same one twice.
         line = null;
         return it;
      }
      
      
      @Override
      public void close() {
      
      }
   }
   
   
   /**
    * Wraps an Enumeration's hasMoreElements and nextElement; there is nothing to release on close.
    */
   class EnumerationIterator<T> implements CloseableIterator<T> {
      private Enumeration<T> enumeration;
      
      
      EnumerationIterator(Enumeration<T> enumeration) {
         this.enumeration = enumeration;
      }
   
   
      
      @Override
      public boolean hasNext() {
      
         return enumeration.hasMoreElements();
      }
   
   
      
      @Override
      public T next() {
      
         return enumeration.nextElement();
      }
   
   
      
      @Override
      public void close() {
      
      }
   }
}
