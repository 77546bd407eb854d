package models.accountdetails

final case class SaManageAccountViewModel(designatoryDetails: Option[SaManageAccountDesignatoryDetails],
                                          changeDetailsUrl: String,
                                          paperlessSectionModel: PaperlessSectionModel)

/**
 * What the go paperless section shows: whether the user already gets their letters online, and
 * where they change that.
 */
final case class PaperlessSectionModel(optedIn: Boolean, preferencesUrl: String)
