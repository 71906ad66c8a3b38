// Stand-in for the outside Quartz SDK (Zoho's screen-recording library), which cannot be had.
package com.zoho.quartz.core.model

/**
 * Who reports a recorded issue, and its title and description.
 */
class IssueInfo(val email: String, val title: String, val description: String)
