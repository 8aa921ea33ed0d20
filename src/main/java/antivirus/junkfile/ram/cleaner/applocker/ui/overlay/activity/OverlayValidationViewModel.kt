package antivirus.junkfile.ram.cleaner.applocker.ui.overlay.activity

/** The pattern check behind the prompt. */
typealias OverlayValidationViewModel = viewmodel.base.status.StatusViewModel
