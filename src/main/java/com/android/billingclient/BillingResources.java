/*
 * Holds integer resource IDs for one raw group and one XML group, in nested classes whose private
 * constructors, like the outer one, keep them from being instantiated.
 */
package com.android.billingclient;

public final class BillingResources {

   private BillingResources() {
   }

   public static final class raw {
      public static final int com_android_billingclient_heterodyne_info = 2131951621;
      public static final int com_android_billingclient_registration_info = 2131951622;

      private raw() {
      }
   }

   public static final class xml {
      public static final int com_android_billingclient_phenotype = 2132213764;

      private xml() {
      }
   }
}
