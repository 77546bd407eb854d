package utils

/** Date helpers for the services that mix it in (none of them reads one yet). */
trait DateUtil
