package chooseplan.components;

public final class ChoosePlanStarterBottomButtonsSingletons {
   public static final ChoosePlanStarterBottomButtonsSingletons INSTANCE = new ChoosePlanStarterBottomButtonsSingletons();
   /**
    * Each key must equal the one its content class passes to t_2.p, e.g. 1198249513 in
    * StarterDowngradeContent.
    */
   private static nw.q_2 downgradePlanButtonLambda = v1.m_2.b(1198249513, false, StarterDowngradeContent.INSTANCE);
   private static nw.q_2 includedLambda = v1.m_2.b(-670408430, false, StarterIncludedContent.INSTANCE);
   private static nw.q_2 currentPlanLambda = v1.m_2.b(-1653401807, false, StarterCurrentPlanContent.INSTANCE);

   public final nw.q_2 getCurrentPlanLambda() {
      return currentPlanLambda;
   }

   public final nw.q_2 getIncludedLambda() {
      return includedLambda;
   }

   public final nw.q_2 getDowngradePlanButtonLambda() {
      return downgradePlanButtonLambda;
   }
}
