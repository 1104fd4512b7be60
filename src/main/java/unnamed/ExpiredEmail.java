/*
 * An AuthState variant holding one email string. Equality, hashing and toString all depend on that
 * string alone.
 */
package unnamed;

public final class ExpiredEmail extends AuthState {
    public final String obfuscatedEmail;

    public ExpiredEmail(String str) {
        this.obfuscatedEmail = str;
    }

    public boolean equals(Object other) {
        // Identical references are equal at once; otherwise other must be an ExpiredEmail with an
        // equal string.
        if(this != other) {
            if(other instanceof ExpiredEmail == false) {
                return false;
            }

            boolean eq = this.obfuscatedEmail.equals(((ExpiredEmail)other).obfuscatedEmail);
            if(!eq) {

                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Uses the string's hash so that equal objects hash the same; a null field throws here and
        // in equals.
        return this.obfuscatedEmail.hashCode();
    }

    public String toString() {
        return StringFormatUtils.finishWith(new StringBuilder("Expired(obfuscatedEmail="), this.obfuscatedEmail, ')');
    }
}
