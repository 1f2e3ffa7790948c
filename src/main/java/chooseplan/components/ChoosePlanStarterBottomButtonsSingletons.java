/*
 * Keeps three composable content lambdas for a starter plan's bottom buttons: downgrade, included
 * and current plan. Each is built once by v1.m_2.b from a fixed key and one content singleton. The
 * getters return those same stored instances every time, so all callers share them.
 */
package chooseplan.components;

import kotlin.jvm.functions.Function3;

public final class ChoosePlanStarterBottomButtonsSingletons {
   public static final ChoosePlanStarterBottomButtonsSingletons INSTANCE = new ChoosePlanStarterBottomButtonsSingletons();
   private static Function3 downgradePlanButtonLambda = v1.m_2.b(1198249513, false, StarterDowngradeContent.INSTANCE);
   private static Function3 includedLambda = v1.m_2.b(-670408430, false, StarterIncludedContent.INSTANCE);
   private static Function3 currentPlanLambda = v1.m_2.b(-1653401807, false, StarterCurrentPlanContent.INSTANCE);

   public final Function3 getCurrentPlanLambda() {
      return currentPlanLambda;
   }

   public final Function3 getIncludedLambda() {
      return includedLambda;
   }

   public final Function3 getDowngradePlanButtonLambda() {
      return downgradePlanButtonLambda;
   }
}
