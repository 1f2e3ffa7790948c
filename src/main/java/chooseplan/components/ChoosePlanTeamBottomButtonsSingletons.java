package chooseplan.components;

public final class ChoosePlanTeamBottomButtonsSingletons {
   public static final ChoosePlanTeamBottomButtonsSingletons INSTANCE = new ChoosePlanTeamBottomButtonsSingletons();
   /**
    * Keys must match the ones TeamCurrentPlanContent and TeamIncludedContent pass to t_2.p.
    */
   private static nw.q_2 currentPlanLambda = v1.m_2.b(1709793510, false, TeamCurrentPlanContent.INSTANCE);
   private static nw.q_2 includedLambda = v1.m_2.b(893746280, false, TeamIncludedContent.INSTANCE);

   public final nw.q_2 getCurrentPlanLambda() {
      return currentPlanLambda;
   }

   public final nw.q_2 getIncludedLambda() {
      return includedLambda;
   }
}
