/*
 * Keeps the two composable content lambdas for a team plan's bottom buttons, current plan and
 * included. Each is built once through v1.m_2.b with a fixed key and a content singleton, and the
 * getters return the stored instances.
 */
package chooseplan.components;

import kotlin.jvm.functions.Function3;

public final class ChoosePlanTeamBottomButtonsSingletons {
   public static final ChoosePlanTeamBottomButtonsSingletons INSTANCE = new ChoosePlanTeamBottomButtonsSingletons();
   private static Function3 currentPlanLambda = v1.m_2.b(1709793510, false, TeamCurrentPlanContent.INSTANCE);
   private static Function3 includedLambda = v1.m_2.b(893746280, false, TeamIncludedContent.INSTANCE);

   public final Function3 getCurrentPlanLambda() {
      return currentPlanLambda;
   }

   public final Function3 getIncludedLambda() {
      return includedLambda;
   }
}
