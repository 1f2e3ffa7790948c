/*
 * Draws the "downgrade plan" button title string as plain text inside a button's content scope.
 * The Function3 entry point invoke unboxes its three arguments and calls renderContent, which
 * either draws or skips.
 */
package chooseplan.components;

import a0.q2_2;

import androidx.compose.runtime.r_2;

import b1.ng_2;

import com.server.auditor.ssh.client.R;

import h3.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class StarterDowngradeContent implements Function3 {
   public static final StarterDowngradeContent INSTANCE = new StarterDowngradeContent();

   public final void renderContent(q2_2 buttonScope, r_2 composer, int changed) {
      // The scope parameter must be non-null; a null value throws before any drawing.
      Intrinsics.checkNotNullParameter(buttonScope, "$this$AccentTermiusButton");
      // Change bits masked with 17 equal 16 only when bit 4 is set and bit 0 clear. Only then may
      // i() allow skipping. For example, 16 and true skip through M(), and 1 draws.
      if ((changed & 17) != 16 || !composer.i()) {
         if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(1198249513, changed, -1, "com.server.auditor.ssh.client.ui.chooseplan.components.ComposableSingletons$ChoosePlanStarterBottomButtonsKt.lambda$1198249513.<anonymous> (ChoosePlanStarterBottomButtons.kt:32)");
         }

         // The only argument set is the looked-up string; the rest of the text options stay at
         // their defaults.
         ng_2.j(h_2.b(R.string.downgrade_plan_button_title, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
         if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
         }

      } else {
         composer.M();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // Scope and composer are cast directly, and the change bits arrive boxed as a Number.
      this.renderContent((q2_2) scope, (r_2) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
