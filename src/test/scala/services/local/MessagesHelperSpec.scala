/*
 * Tests how MessagesHelper picks message links and the inbox title from a signed-in user's
 * enrolments, then renders the messages_list, messages_inbox and details views with real
 * templates. Two AppConfig instances are compared. switchOn comes from the suite's application,
 * and switchOff comes from a separate injector with switches.messages set to false. links hands
 * the chosen config to the helper together with a user holding the given enrolments. The type it
 * returns (DefaultMessageLinks, MultipleEnrolmentsMessagesLinks or SaMtdVat) shows which branch
 * was taken.
 */
package services.local

import auth.models.{CtEnrolment, Enrolment}
import configs.AppConfig
import models.messages.DetailsResult.DetailsPartial
import models.viewmodels._
import org.scalatest.matchers.must.Matchers
import org.scalatest.wordspec.AnyWordSpec
import org.scalatestplus.play.guice.GuiceOneAppPerSuite
import play.api.inject.guice.GuiceApplicationBuilder
import play.twirl.api.Html
import views.SignedInUser
import views.html.messages.{details, messages_inbox, messages_list}

class MessagesHelperSpec extends AnyWordSpec with Matchers with GuiceOneAppPerSuite with SignedInUser {

  private lazy val helper = inject[MessagesHelper]
  private lazy val switchOn = inject[AppConfig]
  /**
   * A separate GuiceApplicationBuilder injector carries the switch-off setting, so the suite's app
   * keeps the switch on. Being lazy, it is built only when first used.
   */
  private lazy val switchOff = new GuiceApplicationBuilder().configure("switches.messages" -> false).injector().instanceOf[AppConfig]

  private def links(appConfig: AppConfig, enrolments: Enrolment*): MessagesLinksByEnrolments =
    helper.getDynamicLinksForMessagesPage(appConfig)(user(enrolments: _*), messages)

  "getDynamicLinksForMessagesPage" must {
    "with the messages switch on, give one link for CT, SA, FHDDS and VAT (MTD VAT before VAT), none without them" in {
      links(switchOn) mustBe a[DefaultMessageLinks]
      links(switchOn, epaye).saFhddsAndMtdVatLink mustBe None
      // Even a single CT enrolment gives the multiple-enrolments type, holding the CT enrolment
      // taken from the user's ct value.
      links(switchOn, ct).asInstanceOf[MultipleEnrolmentsMessagesLinks].enrolments mustBe List(CtEnrolment("9876543210", isActivated = true))
      val all = links(switchOn, ct, sa, fhdds, mtdVat, vat).saFhddsAndMtdVatLink.get
      // The journey label lists the keys in the order CT, SA, FHDDS, MTD VAT and drops plain VAT
      // when MTD VAT is present. The link itself still goes to the SA messages page.
      all mustBe MessagesLink("messages.multiple.link", "multiple-enrolments", "/business-account/messages/sa",
        "link - click:Messages:IR-CT, IR-SA, HMRC-OBTDS-ORG, HMRC-MTD-VAT messages")
      // Without MTD VAT, the plain VAT key takes its place at the end of the label.
      links(switchOn, vat).saFhddsAndMtdVatLink.get.dataJourney must endWith(":HMCE-VATDEC-ORG messages")
    }

    "with the switch off, look at SA and MTD VAT only" in {
      links(switchOff, sa, mtdVat) mustBe a[SaMtdVat]
      links(switchOff, sa).saFhddsAndMtdVatLink.map(_.id) mustBe Some("sa")
      links(switchOff, mtdVat).saFhddsAndMtdVatLink mustBe Some(MessagesLink("messages.mtdvat.link", "mtdvat",
        "/business-account/messages/sa", "link - click:Messages:VAT messages"))
      // With the switch off, CT, FHDDS and VAT give no combined link at all.
      links(switchOff, ct, fhdds, vat) mustBe a[DefaultMessageLinks]
    }

    "give the VAT link the MOSS and NOVA text for an MTD VAT user" in {
      implicit val mtdUser = user(mtdVat)
      // vatLink reads the implicit user. An MTD VAT holder gets the MOSS and NOVA message key,
      // while a VAT-only user gets the plain link to messages/vat in English.
      links(switchOn, mtdVat).vatLink().messageKey mustBe "messages.vatmossnova.link"
      links(switchOn, vat).vatLink()(user(vat), messages) mustBe
        MessagesLink("messages.vat.link", "vat-messages", "/messages/vat?lang=eng", "link - click:Messages:VAT messages")
    }
  }

  "getInboxPageTitleKey" must {
    "name SA and VAT, VAT or (also with no enrolments) SA" in {
      Seq(Seq(sa, mtdVat) -> "messages.samtdvat.heading", Seq(mtdVat) -> "messages.mtd.heading",
        Seq(sa) -> "messages.sa.heading", Nil -> "messages.sa.heading").foreach { case (enrolments, key) =>
        // SA together with MTD VAT gives its own heading, ahead of either one alone.
        helper.getInboxPageTitleKey()(user(enrolments: _*)) mustBe key
      }
    }
  }

  "the messages pages" must {
    "list the VAT, PAYE and enrolment links" in {
      implicit val u = user(sa, epaye)
      val html = inject[messages_list].apply(Html("<nav>service info</nav>"), links(switchOff, sa, epaye)).body
      html must include("<title>Messages - ")
      html must include("<nav>service info</nav>")
      html must include("""<a id="vat-messages" target="_blank" rel="external noopener" href="/messages/vat?lang=eng"""")
      html must include("""<a id="epaye-messages" href="http://localhost:9020/business-account/epaye/messages"""")
      html must include("""<a id="sa-messages" href="/business-account/messages/sa" data-journey-click="link - click:Messages:Self Assessment messages">""")
      html must include("Self Assessment messages</a>")
      // With no enrolments and the switch off, the PAYE messages link is left out.
      inject[messages_list].apply(Html(""), links(switchOff))(user(), messages).body must not include "epaye-messages"
    }

    "show the inbox list, or say there are no messages" in {
      implicit val u = user(sa)
      val inbox = inject[messages_inbox]
      inbox("messages.sa.heading", Some(Html("<ul id=\"list\"></ul>")), Html("")).body must (include("Self Assessment messages") and include("<ul id=\"list\"></ul>"))
      // Passing None for the list makes the inbox show the no-messages paragraph instead.
      inbox("messages.mtd.heading", None, Html("")).body must include("<p>You have no messages.</p>")
    }

    "show a message, or an error paragraph" in {
      implicit val u = user(sa)
      inject[details].apply(Some(DetailsPartial(Html("<h2>Your tax return</h2>"))), Html("")).body must (include("<h2>Your tax return</h2>") and
        include("""<main id="wrapper" class="site-wrapper message-details" role="main""""))
      // With no details partial, the page shows the error.message.message_details text in the
      // user's language.
      inject[details].apply(None, Html("")).body must include(messages("error.message.message_details"))
    }
  }
}
