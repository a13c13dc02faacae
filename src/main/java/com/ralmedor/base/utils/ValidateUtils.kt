/*
 * Boolean checks for user-entered strings such as phone numbers, postcodes, bank details, names,
 * cities, emails, dates of birth, passwords and codes. No state is shared between them. Some
 * checks strip spaces or hyphens before testing, while others test the raw text. A few build on
 * others: the text-field check reuses the letters check, and the adult check reruns the birthday
 * check before parsing the date itself.
 */
package com.ralmedor.base.utils

import android.text.TextUtils
import android.util.Patterns
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Year
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.ChronoUnit

/*
    Validation helpers for user input strings
 */

fun isPhoneNum(text: String): Boolean {
    // Spaces are dropped first, so "+44 7700 900123" becomes "+447700900123", which is 13
    // characters and inside the 11 to 15 limit.
    var phoneNum: String = text.filter { it != ' ' }
    var containChar = phoneNum.contains('+')
    if (phoneNum.length < 11 || phoneNum.length > 15) {
        return false
    }

    if (
        phoneNum.find {
            !(it in '0'..'9' || (containChar && it == '+'))
        } != null)
        return false

    var numStartZero = phoneNum.startsWith("0", true)
    var numStartPlus = phoneNum.startsWith("+", true)
    var countPlus = phoneNum.count { it == '+' }

    // The number must start with 0 or +, and any + must be the single leading one, so
    // "0+12345678901" fails.
    return (numStartZero || numStartPlus)
            && (!containChar || numStartPlus)
            && (!containChar || countPlus <= 1)
}

fun isPostcodeValid(text: String): Boolean {
    // Spaces are removed before matching, so "SW1A 1AA" is tested as "SW1A1AA"; matches requires
    // the whole string to fit the pattern.
    val postcode = text.filter { it != ' ' }
    val regex = Regex("^([Gg][Ii][Rr] ?0[Aa]{2})|((([A-Za-z][0-9]{1,2})|(([A-Za-z][A-Ha-hJ-Yj-y][0-9]{1,2})|(([A-Za-z][0-9][A-Za-z])|([A-Za-z][A-Ha-hJ-Yj-y][0-9]?[A-Za-z]))))[0-9][A-Za-z]{2})$")
    return regex.matches(postcode)
}

fun isAccountNumberValid(text: String): Boolean {
    val accountNumber = text
    // No separators are stripped here, so "1234 5678" fails.
    return (TextUtils.isDigitsOnly(accountNumber) && accountNumber.length == 8)
}

fun isSortCodeValid(text: String): Boolean {
    val sortCode = text
        .filterNot { it == '-' }
    return (TextUtils.isDigitsOnly(sortCode) &&
            sortCode.length == 6)
}

fun isOnlyEngLetters(text: String): Boolean =
    text.all { it in 'a'..'z' || it in 'A'..'Z' }

fun isLettersAndDigits(text: String): Boolean =
    text.all { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' }

fun isTextField(text: String): Boolean =
    isOnlyEngLetters(text) && text.length <= 64 && text.isNotEmpty()


fun isUppercaseLettersAndDigits(text: String): Boolean =
    text.all { it in 'A'..'Z' || it in '0'..'9' }


fun isValidNameLetters(text: String): Boolean {
    // prev starts as NUL, so the first character is never counted as a repeat.
    var prev = '\u0000'
    val separators = listOf(' ', '\'', '-', '\u2013')
    // Two identical separators in a row are not allowed
    text.forEach { c ->
        if (c in separators) {
            // Only the same separator twice in a row is rejected, so "Anne -Marie" passes while
            // "Anne--Marie" fails.
            if (c == prev) return false
        }
        prev = c
    }
    return text.all {
        (it in 'a'..'z' || it in 'A'..'Z' || it in separators)
    } && text.length <= 64 && text.isNotEmpty() &&
            (text.first().isLetter() && text.last().isLetter())
}

fun isValidCityLetters(text: String): Boolean {
    var prev = '\u0000'
    val separators = listOf(' ', '-', '.')
    // Two identical separators in a row are not allowed
    text.forEach { c ->
        if (c in separators) {
            if (c == prev) return false
        }
        prev = c
    }
    // Unlike names, the last character may be a separator, so "St." passes.
    return text.all {
        (it in 'a'..'z' || it in 'A'..'Z' || it in separators)
    } && text.length in 2..25 && text.isNotEmpty() && text.first().isLetter()
}

fun isEmail(target: String): Boolean =
    if (!TextUtils.isEmpty(target)) {
        // The first character must be a letter or digit before the platform email pattern is
        // tried.
        if (target.first().isLetterOrDigit()) {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        } else {
            false
        }
    } else {
        false
    }

/**
 * Only the length is checked, not the characters.
 */
fun isValidIban(text: String): Boolean =
    text.length in 15..34


// Expects a date in the form dd.MM.yyyy
fun isBirthdayValid(text: String): Boolean {
    val birthdayDate: String = text
    if (birthdayDate.length != 10) return false
    val year = birthdayDate.takeLast(4).toIntOrNull() ?: return false
    val month = birthdayDate.substringAfter(".").substringBefore(".").toIntOrNull() ?: return false
    val day = birthdayDate.take(2).toIntOrNull() ?: return false
    // The year must lie between 1920 and the current year, and the month between 1 and 12.
    if (year < 1920 || year > Year.now().value || month < 1 || month > 12) return false
    val yearMonth: YearMonth = YearMonth.of(year, month)
    // Days are bounded by the real length of that month, so 29.02.2021 fails and 29.02.2020
    // passes.
    return day in 1..yearMonth.lengthOfMonth() //31d check
}

fun isAdultBirthday(text: String): Boolean {
    val isValid: Boolean = isBirthdayValid(text)
    if (isValid) {
        text.let {
            // The fields are read again only after isBirthdayValid has accepted the text.
            val day: Int = it.substringBefore(".").toInt()
            val month: Int = it.substringAfter(".").substringBefore(".").toInt()
            val year: Int = it.takeLast(4).toInt()
            val time = LocalDateTime.of(year, month, day, 0, 0, 0)
            // This counts whole years from midnight of the birth date to now, so someone whose
            // 18th birthday is tomorrow gets 17.
            val diff: Long = ChronoUnit.YEARS.between(time, LocalDateTime.now())
            return diff >= 18
        }
    } else return false
}

fun isContainsSpecialCharacter(text: String): Boolean {
    val regex = Regex("[!?@#\$%^&*_\\-+()\\[\\]{}></|\"'.,:;~]")
    for (letter in text) {
        // Each character is matched alone against the class. Letters, digits and spaces never
        // match, and empty text returns false.
        if (regex.matches(letter.toString())) return true
    }
    return false
}

fun isPasswordCharacters(text: String): Boolean {
    val specialCharacters = listOf('!', '?', '@', '#', '$', '%', '^', '&', '*', '_', '-', '+', '(', ')',
        '[', ']', '{', '}', '<', '>', '/', '|', '"', '\'', ':', ';', '~')
    // Only a space is rejected; any other character passes
    if (text.any {
            !(it in 'a'..'z' || it in 'A'..'Z' ||
                    it in '0'..'9' || it in specialCharacters || it != ' ')
        }) return false
    // Empty text passes.
    return true
}

fun isPacCodeValid(text: String): Boolean {
    val pacCode = text
    if (pacCode.length != 9) return false
    val firstThreeSymbols = pacCode.substring(0..2)
    // The code must be three uppercase ASCII letters followed by six digits, for example
    // "ABC123456".
    return firstThreeSymbols.all { it in 'A'..'Z' } &&
            pacCode.substring(3, 9).all { it in '0'..'9' }
}
