/*
 * View model with no logic beyond what BaseViewModel provides.
 */
package com.ralmedor.telecom.usage_history.usage_successful_report

import com.ralmedor.base.base.BaseViewModel

class UsageSuccessfulReportViewModel : BaseViewModel()
