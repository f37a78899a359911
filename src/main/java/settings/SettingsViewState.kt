package settings

/** What the settings screen shows; a fresh one is assigned each time the screen becomes visible. */
class SettingsViewState
