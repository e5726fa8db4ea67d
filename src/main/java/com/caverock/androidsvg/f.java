/*
 * Carries six optional values that start null; each boolean method reports whether one is set,
 * with a() also requiring a.f() above zero, and g() stores a new g.b in f and returns this for
 * chaining.
 */
package com.caverock.androidsvg;

public class f
{
   b.r  a = null;
   e  b = null;
   String c = null;
   g.b  d = null;
   String e = null;
   g.b  f = null;


   public boolean a()
   {
      return a != null && a.f() > 0;
   }


   public boolean b()
   {
      return b != null;
   }


   public boolean c()
   {
      return c != null;
   }


   public boolean d()
   {
      return e != null;
   }


   public boolean e()
   {
      return d != null;
   }


   public boolean f()
   {
      return f != null;
   }


   public f g(float minX, float minY, float width, float height)
   {
      this.f = new g.b(minX, minY, width, height);
      return this;
   }

}
