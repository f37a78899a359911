package checker

/**
 * The log tag under which the Mixpanel acceptance policy reports the events it rejects.
 */
class MixPanelChecker(val tag: String)
