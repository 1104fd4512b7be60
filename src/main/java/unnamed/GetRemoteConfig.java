/*
 * Describes a remote-configuration request for one domain. The base request gets the path template
 * "/v1/config/%s" and the name "remote_config", and buildPath fills the placeholder with the
 * URI-encoded domain. Equality and hashing depend on the domain alone, so two requests for the
 * same domain compare equal.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class GetRemoteConfig extends ApiRequest {
    public final String domain;

    public GetRemoteConfig(String domain) {
        super("/v1/config/%s", "remote_config", null, 0);
        this.domain = domain;
    }

    @Override
    public final boolean hasPathArguments() {
        return true;
    }

    @Override
    public final String buildPath(boolean flag, boolean useFallback) {
        // The template depends on useFallback; the first flag is not used when building the path.
        String template = getPathTemplate(useFallback);
        // Uri.encode escapes reserved characters so the domain stays one path segment. With the
        // template above, "a b/c" becomes "/v1/config/a%20b%2Fc".
        return String.format(template, Arrays.copyOf(new Object[]{Uri.encode(this.domain)}, 1));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean matches = obj instanceof GetRemoteConfig;
            if (!matches) {
                return false;
            }
            GetRemoteConfig that = (GetRemoteConfig) obj;
            // Domains are compared exactly, so letters that differ only in case give unequal
            // requests.
            matches = this.domain.equals(that.domain);
            if (!matches) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.domain.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatUtils.finishWith(new StringBuilder("GetRemoteConfig(domain="), this.domain, ')');
    }
}
