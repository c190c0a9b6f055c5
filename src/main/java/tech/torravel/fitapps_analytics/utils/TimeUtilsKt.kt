package tech.torravel.fitapps_analytics.utils
