#!/usr/bin/env python3
"""Local stand-in for the sign-in (accounts/OAuth) server that com.zoho.accounts.externalportal talks to.

Plain on purpose: no login form. The login page picks the portal's user (or ?login_hint=/email=)
and redirects at once to redirect_uri with a one-time code. Codes and tokens live in memory;
users come from users.json beside this file. Python 3 standard library only. See README.md.
"""
import argparse
import json
import os
import secrets
import sys
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, unquote, urlencode, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
CODE_TTL = 600  # seconds a login code may wait to be exchanged

LOCK = threading.Lock()
STATE = {"codes": {}, "refresh": {}, "access": {}}  # token -> record
DATA = {"portals": [], "users": []}
ACCESS_TTL = 3600


def new_token(prefix="1000."):
    # Hex only: the SDK's Util.encodeParams cuts values at "=" and splits at "&".
    return prefix + secrets.token_hex(16) + "." + secrets.token_hex(16)


def norm(v):
    """Undo repeated URL-encoding (the SDK may encode client_id twice) for comparisons."""
    v = v or ""
    for _ in range(3):
        u = unquote(v)
        if u == v:
            break
        v = u
    return v


def find_portal(seg):
    for p in DATA["portals"]:
        if seg == p["name"] or seg in p.get("ids", []):
            return p
    return None


def users_of(portal):
    return [u for u in DATA["users"] if u["portal"] == portal["name"]]


def user_info(u):
    # Canonical keys plus camelCase/snake aliases, so whichever names UserData's Gson fields use match.
    return {
        "ZUID": u["zuid"], "Email": u["email"], "Display_Name": u["display_name"],
        "First_Name": u["first_name"], "Last_Name": u["last_name"],
        "zuid": u["zuid"], "email": u["email"], "displayName": u["display_name"],
        "display_name": u["display_name"], "firstName": u["first_name"], "first_name": u["first_name"],
        "lastName": u["last_name"], "last_name": u["last_name"],
    }


def issue_access(refresh_rec):
    tok = new_token()
    STATE["access"][tok] = {"zuid": refresh_rec["zuid"], "portal": refresh_rec["portal"],
                            "refresh": refresh_rec["token"], "expires": time.time() + ACCESS_TTL}
    return tok


class Handler(BaseHTTPRequestHandler):
    server_version = "AccountsStub/1"

    def log_message(self, fmt, *args):
        sys.stderr.write("accounts %s\n" % (fmt % args))

    # ---- helpers
    def base(self):
        return "http://" + (self.headers.get("Host") or "127.0.0.1:%d" % self.server.server_port)

    def params(self):
        q = dict(parse_qsl(urlsplit(self.path).query, keep_blank_values=True))
        n = int(self.headers.get("Content-Length") or 0)
        if n:
            body = self.rfile.read(n).decode("utf-8", "replace")
            if "json" in (self.headers.get("Content-Type") or ""):
                try:
                    q.update({k: str(v) for k, v in json.loads(body).items()})
                except (ValueError, AttributeError):
                    pass
            else:
                q.update(dict(parse_qsl(body, keep_blank_values=True)))
        return q

    def send_json(self, obj, status=200):
        b = json.dumps(obj).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json;charset=UTF-8")
        self.send_header("Content-Length", str(len(b)))
        self.end_headers()
        self.wfile.write(b)

    def redirect(self, uri, extra):
        loc = uri + ("&" if "?" in uri else "?") + urlencode(extra)
        self.send_response(302)
        self.send_header("Location", loc)
        self.send_header("Content-Length", "0")
        self.end_headers()

    # ---- routing
    def do_GET(self):
        self.route()

    def do_POST(self):
        self.route()

    def route(self):
        parts = [p for p in urlsplit(self.path).path.split("/") if p]
        p = self.params()
        with LOCK:
            if len(parts) == 5 and parts[:2] == ["clientoauth", "v2"] and parts[3:] == ["mobile", "auth"]:
                return self.login(parts[2], p)
            if len(parts) == 4 and parts[:2] == ["accounts", "p"] and parts[3] == "signin":
                return self.login(parts[2], p)
            if len(parts) == 4 and parts[:2] == ["clientoauth", "v2"] and parts[3] == "token":
                return self.token(parts[2], p)
            if len(parts) == 5 and parts[:2] == ["clientoauth", "v2"] and parts[3:] == ["token", "revoke"]:
                return self.revoke(p)
            if len(parts) == 4 and parts[:2] == ["clientoauth", "v2"] and parts[3] == "userinfo":
                return self.userinfo(parts[2])
            if parts[:1] == ["stub"]:
                return self.stub(parts[1:], p)
        self.send_json({"error": "general_error", "message": "no such path"}, 404)

    def login(self, portal_seg, p):
        redirect_uri = p.get("redirect_uri")
        if not redirect_uri:
            return self.send_json({"error": "invalid_redirect_uri"}, 400)
        extra = {"state": p["state"]} if "state" in p else {}
        portal = find_portal(portal_seg)
        if portal is None:
            return self.redirect(redirect_uri, dict(extra, error="unauthorized_client"))
        if not p.get("client_id"):
            return self.redirect(redirect_uri, dict(extra, error="invalid_client"))
        if p.get("response_type", "code") != "code":
            return self.redirect(redirect_uri, dict(extra, error="invalid_grant"))
        hint = (p.get("login_hint") or p.get("email") or "").lower()
        users = [u for u in users_of(portal) if not hint or u["email"].lower() == hint]
        if not users:
            return self.redirect(redirect_uri, dict(extra, error="no_user"))
        code = new_token("1000.c")
        STATE["codes"][code] = {"zuid": users[0]["zuid"], "portal": portal["name"],
                                "client_id": norm(p["client_id"]), "redirect_uri": norm(redirect_uri),
                                "scope": p.get("scope", ""), "expires": time.time() + CODE_TTL}
        self.redirect(redirect_uri, dict(extra, code=code, location=portal.get("location", "us"),
                                         **{"accounts-server": self.base()}))

    def token(self, portal_seg, p):
        portal = find_portal(portal_seg)
        if portal is None:
            return self.send_json({"error": "unauthorized_client"})
        grant = p.get("grant_type")
        if grant == "authorization_code":
            rec = STATE["codes"].pop(p.get("code", ""), None)  # one use only
            if rec is None or rec["expires"] < time.time() or rec["portal"] != portal["name"]:
                return self.send_json({"error": "invalid_code"})
            if norm(p.get("client_id")) != rec["client_id"]:
                return self.send_json({"error": "invalid_client"})
            if p.get("redirect_uri") and norm(p["redirect_uri"]) != rec["redirect_uri"]:
                return self.send_json({"error": "invalid_redirect_uri"})
            refresh = new_token()
            rrec = {"token": refresh, "zuid": rec["zuid"], "portal": rec["portal"],
                    "client_id": rec["client_id"], "scope": rec["scope"], "revoked": False}
            STATE["refresh"][refresh] = rrec
            access = issue_access(rrec)
            return self.send_json(self.token_body(access, refresh=refresh, scope=rec["scope"]))
        if grant == "refresh_token":
            rrec = STATE["refresh"].get(p.get("refresh_token", ""))
            if rrec is None or rrec["revoked"] or rrec["portal"] != portal["name"]:
                return self.send_json({"error": "invalid_code"})
            if p.get("client_id") and norm(p["client_id"]) != rrec["client_id"]:
                return self.send_json({"error": "invalid_client"})
            return self.send_json(self.token_body(issue_access(rrec), scope=rrec["scope"]))
        self.send_json({"error": "invalid_grant"})

    def token_body(self, access, refresh=None, scope=""):
        # expires_in is in MILLISECONDS: AccountsHandler.calculateExpiry adds it to currentTimeMillis.
        body = {"access_token": access, "expires_in": ACCESS_TTL * 1000, "expires_in_sec": ACCESS_TTL,
                "api_domain": self.base(), "token_type": "Bearer", "scope": scope}
        if refresh:
            body["refresh_token"] = refresh
        return body

    def revoke(self, p):
        tok = p.get("token", "")
        rrec = STATE["refresh"].get(tok)
        if rrec is None and tok in STATE["access"]:
            rrec = STATE["refresh"].get(STATE["access"][tok]["refresh"])
        if rrec is None:
            return self.send_json({"status": "success", "revoked": False})
        rrec["revoked"] = True
        for a in [a for a, r in STATE["access"].items() if r["refresh"] == rrec["token"]]:
            del STATE["access"][a]
        self.send_json({"status": "success", "revoked": True})

    def userinfo(self, seg):
        auth = self.headers.get("Authorization") or ""
        tok = auth.split(" ", 1)[1].strip() if " " in auth else ""
        rec = STATE["access"].get(tok)
        if rec is None or rec["expires"] < time.time():
            return self.send_json({"error": "INVALID_OAUTHTOKEN", "message": "invalid or expired access token"}, 401)
        user = next(u for u in DATA["users"] if u["zuid"] == rec["zuid"])
        portal = find_portal(seg)
        if seg != user["zuid"] and (portal is None or portal["name"] != rec["portal"]):
            return self.send_json({"error": "unauthorized_client", "message": "token not for this portal"}, 401)
        self.send_json(user_info(user))

    def stub(self, parts, p):
        """Test helpers: GET /stub/state; POST /stub/revoke|expire?email= (all of a user's tokens)."""
        if parts == ["state"]:
            now = time.time()
            return self.send_json({
                "users": DATA["users"], "portals": DATA["portals"],
                "codes": len(STATE["codes"]),
                "refresh_tokens": [{"zuid": r["zuid"], "portal": r["portal"], "revoked": r["revoked"]}
                                   for r in STATE["refresh"].values()],
                "access_tokens": [{"zuid": r["zuid"], "expires_in_sec": int(r["expires"] - now)}
                                  for r in STATE["access"].values()]})
        if parts in (["revoke"], ["expire"]):
            zuids = {u["zuid"] for u in DATA["users"] if u["email"].lower() == p.get("email", "").lower()}
            n = 0
            for r in STATE["refresh"].values() if parts == ["revoke"] else STATE["access"].values():
                if r["zuid"] in zuids:
                    n += 1
                    if parts == ["revoke"]:
                        r["revoked"] = True
                    else:
                        r["expires"] = 0
            return self.send_json({"status": "success", "count": n})
        self.send_json({"error": "general_error", "message": "no such path"}, 404)


def main():
    global ACCESS_TTL
    ap = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    ap.add_argument("--port", type=int, default=18081)
    ap.add_argument("--data", default=os.path.join(HERE, "users.json"))
    ap.add_argument("--access-ttl", type=int, default=3600, help="access token lifetime, seconds")
    a = ap.parse_args()
    ACCESS_TTL = a.access_ttl
    with open(a.data) as f:
        DATA.update(json.load(f))
    srv = ThreadingHTTPServer(("127.0.0.1", a.port), Handler)
    sys.stderr.write("accounts stand-in on http://127.0.0.1:%d\n" % a.port)
    try:
        srv.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
