/*
 * Holds three label contents for AccentButton, each a LabelContent that shows one string resource.
 * Each is created once, when the class loads, and passed to v1.m_2.b with its own fixed number.
 * The getters return the stored results.
 */
package chooseplan.components;

import androidx.compose.runtime.r_2;

import b1.ng_2;

import com.server.auditor.ssh.client.R;

import h3.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ProButtonStyles {
   public static final ProButtonStyles INSTANCE = new ProButtonStyles();
   private static Function3 trialOnlyButtonLambda = v1.m_2.b(-1402312815, false, new LabelContent(R.string.pro_trial_only_button_title));
   private static Function3 trialButtonLambda = v1.m_2.b(-1276553662, false, new LabelContent(R.string.pro_trial_button_title));
   private static Function3 stayButtonLambda = v1.m_2.b(2038317411, false, new LabelContent(R.string.pro_stay_button_title));

   public final Function3 trialOnlyButtonContent() {
      return trialOnlyButtonLambda;
   }

   public final Function3 trialButtonContent() {
      return trialButtonLambda;
   }

   public final Function3 stayButtonContent() {
      return stayButtonLambda;
   }

   /**
    * Stateless content rendering one string resource as the button's label.
    */
   private static final class LabelContent implements Function3 {
      /**
       * String resource id; h_2.b gets it along with the composer, and its result is the first
       * argument to ng_2.j.
       */
      private final int labelId;

      LabelContent(int labelId) {
         this.labelId = labelId;
      }

      @Override
      public Object invoke(Object scope, Object composer, Object changed) {
         // AccentButton passes a0.r2_2.a as this receiver; a null one throws before anything is
         // drawn.
         Intrinsics.checkNotNullParameter(scope, "$this$AccentButton");
         ng_2.j(h_2.b(labelId, (r_2) composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (r_2) composer, 0, 0, 262142);
         return Unit.INSTANCE;
      }
   }
}
