/*
 * Draws a plan card's checkmark: a 16-unit box with a 1-unit border, clipped to the shape from
 * h0.g_2.f(), whose border and fill colours swap with `checked`. When `checked` is set, a tinted
 * check icon inset by 6 units is also drawn. ChoosePlanCardCheckmark first folds its arguments
 * into change bits. It then either skips the body, or emits one layout node with the styled
 * modifier and its content. Last, it registers recomposeCheckmark so the composer can run the same
 * call again with the original arguments.
 */
package chooseplan.components;

import a0.x_2;

import a3.s0_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.d5_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.g4_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t6_2;
import androidx.compose.runtime.t_2;

import b1.h5_2;

import c2.j_2;

import h0.f_2;

import k2.r1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import om.a_2;

import u.d0_2;

import y3.h_2;

public abstract class ChoosePlanCardCheckmarkKt {
   public static final void ChoosePlanCardCheckmark(boolean checked, c2.m_2 modifier, r_2 composer, int changed, int defaults) {
      r_2 restartComposer = composer.h(-676640804);
      // Work out which parameters changed since the last composition.
      int dirty = changed;
      // Bits 1–2 (mask 6) describe `checked`. A defaulted argument is marked with both bits, so
      // its value is never compared.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         int checkedFlag;
         // a(checked) compares the value with the one stored last time. 4 marks it changed and 2
         // marks it the same.
         if (restartComposer.a(checked)) {
            checkedFlag = 4;
         } else {
            checkedFlag = 2;
         }

         dirty = checkedFlag | changed;
      }

      // `modifier` uses the next pair of bits (mask 48) in the same way: 48 when defaulted, 32 if
      // W reports a difference, 16 otherwise.
      if ((defaults & 2) != 0) {
         dirty = dirty | 48;
      } else {
         if ((changed & 48) == 0) {
            int modifierFlag;
            if (restartComposer.W(modifier)) {
               modifierFlag = 32;
            } else {
               modifierFlag = 16;
            }

            dirty = dirty | modifierFlag;
         }
      }

      // Mask 19 keeps bit 0 plus the low bit of each argument pair. 18 means both arguments are
      // unchanged (2 | 16) and bit 0 is clear. For example, dirty 18 with i() true skips through
      // M(), while dirty 20 (checked changed) draws.
      if ((dirty & 19) == 18 && restartComposer.i()) {
         restartComposer.M();
      } else {
         // The default modifier is put in only after the skip test, so a skipped call leaves
         // `modifier` as passed.
         if ((defaults & 2) != 0) {
            modifier = c2.m_2.a_5;
         }

         if (t_2.k()) {
            t_2.p(-676640804, dirty, -1, "com.server.auditor.ssh.client.ui.chooseplan.components.ChoosePlanCardCheckmark (ChoosePlanCardCheckmark.kt:28)");
         }

         f_2 shape = h0.g_2.f();
         c2.c_2 center = c2.c_2.a.e();
         float borderWidth = h_2.m(1);
         restartComposer.X(-1711741654);
         long borderColor;
         // Checked takes border r1_2.b.f() and background theme t(). Unchecked takes border theme
         // w() and background r1_2.b.f(). Each branch sits in its own X/R group.
         if (checked) {
            borderColor = r1_2.b.f();
         } else {
            borderColor = a_2.a.a(restartComposer, 6).w();
         }

         restartComposer.R();
         // Border, then background, then the 16-unit size are chained onto the caller's modifier,
         // all with the same shape.
         c2.m_2 styledModifier = d0_2.h(modifier, borderWidth, borderColor, shape);
         restartComposer.X(-1711736085);
         long backgroundColor;
         if (checked) {
            backgroundColor = a_2.a.a(restartComposer, 6).t();
         } else {
            backgroundColor = r1_2.b.f();
         }

         restartComposer.R();
         styledModifier = u.i_2.c(styledModifier, backgroundColor, shape);
         styledModifier = d_2.p(styledModifier, h_2.m(16));
         s0_2 measurePolicy = a0.r_2.i(center, false);
         int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(restartComposer, 0));
         f0_2 localMap = restartComposer.s();
         c2.m_2 materialized = j_2.e(restartComposer, styledModifier);
         androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.i_4;
         Function0 nodeConstructor = uiNode.b();
         // When k() returns null, m_2.d() is called before the node is started.
         if (restartComposer.k() == null) {
            androidx.compose.runtime.m_2.d();
         }

         restartComposer.J();
         // When e() is true a node is built through nodeConstructor; otherwise t() is called
         // instead.
         if (restartComposer.e()) {
            restartComposer.f(nodeConstructor);
         } else {
            restartComposer.t();
         }

         r_2 updater = t6_2.c(restartComposer);
         // The measure policy, local map, hash and materialized modifier are written through the
         // updater. The g call sits between the hash and the modifier.
         t6_2.i(updater, measurePolicy, uiNode.d());
         t6_2.i(updater, localMap, uiNode.f());
         t6_2.i(updater, compositeKeyHash, uiNode.c());
         t6_2.g(updater, uiNode.a());
         t6_2.i(updater, materialized, uiNode.e());
         x_2 boxScope = x_2.a;
         restartComposer.X(-1881973288);
         // The icon exists only in the checked state. It has no content description, is padded by
         // 6 units and is tinted with r1_2.b.h().
         if (checked) {
            p2.d_2 checkIcon = qr.e_2.a(qr.t_2.a);
            long iconTint = r1_2.b.h();
            h5_2.e(checkIcon, null, d_2.p(c2.m_2.a_5, h_2.m(6)), iconTint, restartComposer, 3504, 0);
         }

         restartComposer.R();
         // x() closes the node opened by J(), after its content.
         restartComposer.x();
         if (t_2.k()) {
            t_2.o();
         }
      }

      // Re-run this composable when its scope is invalidated.
      d5_2 scopeUpdate = restartComposer.l();
      // l() can return null; then no re-run callback is registered.
      if (scopeUpdate != null) {
         // Copied into a local that never changes, because `modifier` may have been reassigned to
         // the default and the lambda needs a fixed value.
         c2.m_2 finalModifier = modifier;
         scopeUpdate.a((nextComposer, force) -> recomposeCheckmark(checked, finalModifier, changed, defaults, (r_2) nextComposer, (Integer) force));
      }

   }

   private static final Unit recomposeCheckmark(boolean checked, c2.m_2 modifier, int changed, int defaults, r_2 composer, int force) {
      // Bit 0 is OR-ed into the original change bits before g4_2.a. `defaults` passes through
      // unchanged, so a defaulted modifier is replaced the same way again.
      ChoosePlanCardCheckmark(checked, modifier, composer, g4_2.a(changed | 1), defaults);
      return Unit.INSTANCE;
   }
}
