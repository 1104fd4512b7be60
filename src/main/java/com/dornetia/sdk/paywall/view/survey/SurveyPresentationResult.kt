package com.dornetia.sdk.paywall.view.survey

/** Whether the survey at a paywall's close was shown. */
enum class SurveyPresentationResult { SHOW, HOLDOUT, NOSHOW }
