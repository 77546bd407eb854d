/*
 * Renders several small views with users from SignedInUser and checks which text and links each
 * includes for the user's enrolments. The views are the not-enrolled page, the PAYE change-name
 * interstitial, the Government Gateway warning, and the textarea and radio-group form includes.
 * The form includes use one text field, bound to yes in form and carrying error.required in
 * failed.
 */
package views

import org.scalatest.matchers.must.Matchers
import org.scalatest.wordspec.AnyWordSpec
import org.scalatestplus.play.guice.GuiceOneAppPerSuite
import play.api.data.Form
import play.api.data.Forms.{single, text}
import play.twirl.api.Html
import views.html.includes.textarea
import views.html.{epaye_change_name_interstitial, government_gateway_warning, inputRadioGroupAttrBTA, inputRadioGroupBTA, not_enrolled}

class OtherPagesSpec extends AnyWordSpec with Matchers with GuiceOneAppPerSuite with SignedInUser {

  "not_enrolled" must {
    "name the enrolment only when SA is to be shown" in {
      implicit val u = user()
      inject[not_enrolled].apply(Some("Self Assessment"), showSA = true).body must include("This account is not enrolled for Self Assessment.")
      val withoutSa = inject[not_enrolled].apply(Some("Self Assessment"), showSA = false).body
      // With showSA false the enrolment name is dropped entirely, and a fixed detail message
      // appears instead.
      withoutSa must not include "Self Assessment"
      withoutSa must include(messages("bt.not.enrolled.detail.2"))
    }
  }

  "epaye_change_name_interstitial" must {
    "link to the guidance and back to manage account, under the service info" in {
      val html = inject[epaye_change_name_interstitial].apply(Html("<nav>service info</nav>"))(user(epaye), messages).body
      html must include("<nav>service info</nav>")
      html must include("""href="http://localhost:9020/guidance/employer-enquiries"""")
      html must include("""href="http://localhost:9020/guidance/cis-subcontractor"""")
      html must include("Return to <a id=\"return-to-manage-account\" href=\"")
    }
  }

  "government_gateway_warning" must {
    "list the CT and PAYE items only for users holding them" in {
      val page = inject[government_gateway_warning]
      val both = page(Html(""))(user(ct, epaye), messages).body
      // Items 2 and 3 of the warning appear for a CT and PAYE holder. Both are absent for a user
      // holding only SA.
      both must (include(messages("ggw.change.registered.email.item.2")) and include(messages("ggw.change.registered.email.item.3")))
      both must include("""href="/user-details/email?lang=eng"""")
      val neither = page(Html(""))(user(sa), messages).body
      neither must not include messages("ggw.change.registered.email.item.2")
      neither must not include messages("ggw.change.registered.email.item.3")
    }
  }

  "the includes" must {
    val form = Form(single("answer" -> text)).bind(Map("answer" -> "yes"))
    val failed = Form(single("answer" -> text)).withError("answer", "error.required")

    "render a textarea with its value, and its own and its parent field's errors" in {
      textarea(form("answer"), '_label -> "Tell us more").body must (include("""<textarea""") and include(""">yes</textarea>""") and include("Tell us more"))
      textarea(failed("answer")).body must include("form-group-error")
      // An error on parentField alone marks the group as failed even though this field is valid,
      // and adds the hidden error prefix.
      textarea(form("answer"), 'parentField -> failed("answer")).body must (include("form-group-error") and include("visually-hidden-error-prefix"))
    }

    "render radio groups with the field's value checked" in {
      val group = inputRadioGroupBTA(form("answer"), Seq("yes" -> "Yes", "no" -> "No"), '_legend -> "Answer").body
      group must include("""id="answer-yes"""")
      // Whitespace is collapsed first, so the check holds however the template spaces the value
      // and checked attributes.
      group.replaceAll("\\s+", " ") must include("""value="yes" checked="checked"""")
      // Each option here holds a value, a label, an extra attribute and optional extra HTML. The
      // form's value yes matches no option, so nothing is checked.
      val attr = inputRadioGroupAttrBTA(form("answer"), Seq(("no", "No", "disabled", Some(Html("<p>more</p>"))))).body
      attr must (include("disabled") and include("<p>more</p>"))
      attr must not include "checked"
    }
  }
}
