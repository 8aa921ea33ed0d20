package app.applock.list

/** A row of the app-lock lists: a section header or an app. */
interface AppLockListItem
