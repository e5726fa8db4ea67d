package com.nortevan.raffle.conductor;

public final class ConductorLayoutIds {
   /**
    * Inlined into callers at compile time, so changing it needs them rebuilt.
    */
   public static final int conductorLayoutId = 2131559201;
}
