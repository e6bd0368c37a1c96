/*
 * Measures elapsed time on System.nanoTime as offsets from a start point captured once at class
 * initialization, and shares one instance through the static instance field.
 */
package runtime.timing;

public final class SystemTimeSource implements TimeSource{

   // Reference point from which all readings of this source are taken.
   public static final long startNanos;
   static {
      startNanos = System.nanoTime();
   }


   public final long elapsedBetween(long startNanos, long endNanos) {
      return SaturatingMath.diffBetween(startNanos,endNanos,TimeUnitType.NANOSECONDS);
   }

   /**
    * The startNanos parameter shadows the static field and is passed to SaturatingMath.diff with
    * elapsedNanos, which is itself an offset from the class start point.
    */
   public final long elapsedSince(long startNanos) {
      return SaturatingMath.diff(this.elapsedNanos(),startNanos, TimeUnitType.NANOSECONDS);
   }

   @Override
   public TimeMark mark() {
      return MonotonicSource.ReadingMark.box(this.elapsedUnits());
   }

   public long elapsedUnits(){
      return MonotonicSource.ReadingMark.fromReading(elapsedNanos());
   }

   public final long elapsedNanos(){
      return System.nanoTime()-startNanos;
   }

   @Override
   public String toString() {
      return "TimeSource(System.nanoTime())";
   }
   public static final SystemTimeSource instance;
   static{
      instance = new SystemTimeSource();
   }

}
