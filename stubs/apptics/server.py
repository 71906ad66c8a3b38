#!/usr/bin/env python3
"""Local stand-in for the Apptics server (analytics, feedback, exceptions, module config).

The Apptics core network classes are not in the source, so the paths here are this stand-in's
own, documented in README.md. Everything received is kept in memory and can be read back with
GET /stub/received. Module configs are computed from data.json beside this file.
Python 3 standard library only.
"""
import argparse
import base64
import gzip
import hashlib
import hmac
import json
import os
import re
import secrets
import struct
import sys
import threading
import time
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
SECRET = secrets.token_bytes(32)
LOCK = threading.Lock()
DATA = {}
AUTH = True
KINDS = ("devices", "users", "stats", "events", "trackingstates", "feedbacks", "exceptions", "modulefetches")
REC = {k: [] for k in KINDS}
BLOBS = {}  # attachment id -> bytes
MODULES = {"IN_APP_UPDATE": "IN_APP_UPDATE", "APP_UPDATE": "IN_APP_UPDATE", "REMOTE_CONFIG": "REMOTE_CONFIG",
           "CROSS_PROMOTION": "CROSS_PROMOTION", "CROSSPROMOTION": "CROSS_PROMOTION"}


def now_ms():
    return int(time.time() * 1000)


def b64u(b):
    return base64.urlsafe_b64encode(b).rstrip(b"=").decode()


def make_jwt(claims):
    head = b64u(json.dumps({"alg": "HS256", "typ": "JWT"}).encode())
    body = b64u(json.dumps(claims).encode())
    sig = b64u(hmac.new(SECRET, (head + "." + body).encode(), hashlib.sha256).digest())
    return head + "." + body + "." + sig


def read_jwt(tok):
    try:
        head, body, sig = tok.split(".")
        good = b64u(hmac.new(SECRET, (head + "." + body).encode(), hashlib.sha256).digest())
        if not hmac.compare_digest(good, sig):
            return None
        claims = json.loads(base64.urlsafe_b64decode(body + "=" * (-len(body) % 4)))
        return claims if claims.get("exp", 0) > time.time() else None
    except (ValueError, TypeError):
        return None


def ungzip_text(b):
    """Bytes -> JSON value: raw gzip, base64 of gzip, or plain JSON are all accepted."""
    b = b.strip()
    if b[:2] == b"\x1f\x8b":
        return json.loads(gzip.decompress(b))
    try:
        return json.loads(b)
    except ValueError:
        pass
    raw = base64.b64decode(b + b"=" * (-len(b) % 4), altchars=b"-_" if b"-" in b or b"_" in b else None)
    return json.loads(gzip.decompress(raw) if raw[:2] == b"\x1f\x8b" else raw)


def multipart(body, ctype):
    m = re.search(r'boundary="?([^";]+)"?', ctype or "")
    if not m:
        return []
    parts = []
    for chunk in body.split(b"--" + m.group(1).encode())[1:]:
        if chunk[:2] == b"--":
            break
        head, _, data = chunk.lstrip(b"\r\n").partition(b"\r\n\r\n")
        heads = {k.strip().lower(): v.strip() for k, _, v in
                 (h.partition(":") for h in head.decode("utf-8", "replace").split("\r\n"))}
        disp = heads.get("content-disposition", "")
        name = re.search(r'\bname="([^"]*)"', disp)
        fname = re.search(r'filename="([^"]*)"', disp)
        parts.append({"field": name.group(1) if name else "", "filename": fname.group(1) if fname else None,
                      "content_type": heads.get("content-type"),
                      "data": data[:-2] if data.endswith(b"\r\n") else data})
    return parts


def vtuple(v):
    return tuple(int(x) for x in re.findall(r"\d+", str(v or "0"))[:4]) or (0,)


def png(name, size=48):
    """A solid square PNG whose colour comes from the name (cross-promotion icons)."""
    r, g, b = hashlib.md5(name.encode()).digest()[:3]
    raw = b"".join(b"\x00" + bytes((r, g, b)) * size for _ in range(size))
    def chunk(t, d):
        return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xFFFFFFFF)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def module_config(module, q, base):
    cfg = json.loads(json.dumps(DATA.get(module, {})).replace("{base}", base))
    if module == "IN_APP_UPDATE":
        if not cfg:
            return {"hasupdate": False}
        cur = q.get("appversion") or q.get("version")
        cfg["hasupdate"] = vtuple(cur) < vtuple(cfg.get("latestversion")) if cur else cfg.get("hasupdate", True)
        if cur and vtuple(cur) < vtuple(cfg.get("minsupportedversion")):
            cfg["option"] = "3"  # below the minimum: only "update" is offered
        cfg["currentversion"] = cur
        return cfg
    if module == "REMOTE_CONFIG":
        vals = {k: v if isinstance(v, str) else json.dumps(v) for k, v in cfg.get("configs", {}).items()}
        return {"configs": vals, "fetchedat": now_ms()}
    own = q.get("package") or DATA.get("app", {}).get("package")
    out = {"0": [], "1": []}
    for a in cfg.get("apps", []):
        if a["identifier"] != own:
            out["0" if a.get("relevant") else "1"].append({
                "crosspromoappid": a["crosspromoappid"], "identifier": a["identifier"],
                "appinfo": {"name": a["name"], "description": a["description"], "appicon": a["appicon"]}})
    return out


class Handler(BaseHTTPRequestHandler):
    server_version = "AppticsStub/1"

    def log_message(self, fmt, *args):
        sys.stderr.write("apptics %s\n" % (fmt % args))

    def base(self):
        return "http://" + (self.headers.get("Host") or "127.0.0.1:%d" % self.server.server_port)

    def reply(self, status, data=None, error=None, raw=None, ctype="application/json"):
        if raw is None:
            obj = {"result": "success", "data": data} if error is None else \
                {"result": "failure", "error": {"code": error, "message": data}}
            raw = json.dumps(obj).encode()
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(raw)))
        self.end_headers()
        self.wfile.write(raw)

    def fail(self, status, code, msg):
        self.reply(status, msg, error=code)

    def do_GET(self):
        self.route()

    def do_POST(self):
        self.route()

    def do_PUT(self):
        self.route()

    def route(self):
        u = urlsplit(self.path)
        parts = [p for p in u.path.split("/") if p]
        q = dict(parse_qsl(u.query, keep_blank_values=True))
        n = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(n) if n else b""
        if self.headers.get("Content-Encoding", "").lower() == "gzip" and body:
            body = gzip.decompress(body)
        with LOCK:
            try:
                self.dispatch(parts, q, body)
            except (ValueError, OSError, EOFError, KeyError, TypeError, AttributeError) as e:
                self.fail(400, "BAD_REQUEST", "%s: %s" % (type(e).__name__, e))

    def payload(self, body):
        """The JSON sent: the body itself, or the 'payload' (else first) field of a form/multipart."""
        ctype = self.headers.get("Content-Type") or ""
        if "multipart/" in ctype:
            ps = multipart(body, ctype)
            body = next((p["data"] for p in ps if p["field"] == "payload"), ps[0]["data"] if ps else b"")
        if not body.strip():
            return {}
        try:
            return ungzip_text(body)
        except (ValueError, OSError, EOFError):
            if "x-www-form-urlencoded" not in ctype:
                raise
        f = dict(parse_qsl(body.decode(), keep_blank_values=True))
        return ungzip_text((f.get("payload") or next(iter(f.values()), "")).encode())

    def auth(self):
        """Claims of the Bearer token, or None after replying 401."""
        if not AUTH:
            return {"sub": None, "uid": None}
        h = self.headers.get("Authorization") or ""
        claims = read_jwt(h[7:].strip()) if h.startswith("Bearer ") else None
        if claims is None or not any(d["deviceid"] == claims["sub"] for d in REC["devices"]):
            self.fail(401, "INVALID_TOKEN", "missing, unknown or expired Bearer token")
            return None
        return claims

    def dispatch(self, parts, q, body):
        if parts[:2] == ["api", "v1"]:
            return self.api(parts[2:], q, body)
        if len(parts) == 2 and parts[0] == "icons" and parts[1].endswith(".png"):
            return self.reply(200, raw=png(parts[1]), ctype="image/png")
        if parts[:1] == ["stub"]:
            return self.stub(parts[1:], q, body)
        self.fail(404, "NOT_FOUND", "no such path")

    def api(self, p, q, body):
        if p == ["device", "register"]:
            info = self.payload(body)
            uuid = info.get("uuid") if isinstance(info, dict) else None
            dev = next((d for d in REC["devices"] if uuid and d["uuid"] == uuid), None)
            if dev is None:
                k = len(REC["devices"]) + 1
                dev = {"deviceid": "dev-%d" % k, "anonymousid": "anon-%d" % k, "uuid": uuid,
                       "params": q, "info": info, "registeredat": now_ms()}
                REC["devices"].append(dev)
            tok = make_jwt({"iss": "apptics-stub", "sub": dev["deviceid"], "uid": None,
                            "iat": int(time.time()), "exp": int(time.time()) + 30 * 86400})
            return self.reply(200, {"deviceid": dev["deviceid"], "anonymousid": dev["anonymousid"],
                                    "token": tok, "expiresin": 30 * 86400})
        c = self.auth()
        if c is None:
            return
        who = {"deviceid": c["sub"], "appticsuserid": c["uid"], "params": q, "receivedat": now_ms()}
        if p == ["user", "register"]:
            info = self.payload(body)
            ext = str(info.get("userid") or info.get("email") or q.get("userid") or "")
            if not ext:
                return self.fail(400, "BAD_REQUEST", "userid missing")
            usr = next((x for x in REC["users"] if x["userid"] == ext), None)
            if usr is None:
                usr = {"appticsuserid": "usr-%d" % (len(REC["users"]) + 1), "userid": ext,
                       "orgid": str(info.get("orgid") or ""), "deviceids": [], "info": info}
                REC["users"].append(usr)
            if c["sub"] not in usr["deviceids"]:
                usr["deviceids"].append(c["sub"])
            tok = make_jwt({"iss": "apptics-stub", "sub": c["sub"], "uid": usr["appticsuserid"],
                            "iat": int(time.time()), "exp": int(time.time()) + 30 * 86400})
            return self.reply(200, {"appticsuserid": usr["appticsuserid"], "orgid": usr["orgid"], "token": tok})
        if p == ["stats"]:
            batch = self.payload(body)
            events = batch.get("events", []) if isinstance(batch, dict) else []
            rec = dict(who, batchid=len(REC["stats"]) + 1, body=batch)
            REC["stats"].append(rec)
            REC["events"].extend(dict(e, deviceid=c["sub"], batchid=rec["batchid"]) if isinstance(e, dict)
                                 else {"event": e, "deviceid": c["sub"], "batchid": rec["batchid"]} for e in events)
            counts = {k: len(v) for k, v in batch.items() if isinstance(v, list)} if isinstance(batch, dict) else {}
            return self.reply(200, {"batchid": rec["batchid"], "received": counts})
        if p == ["trackingstate"]:
            REC["trackingstates"].append(dict(who, body=self.payload(body)))
            return self.reply(200, {"saved": True})
        if p == ["feedback"]:
            pl = self.payload(body)
            feedid = 5000 + len(REC["feedbacks"]) + 1
            REC["feedbacks"].append(dict(who, feedid=feedid, meta=pl.get("meta"), feedinfo=pl.get("feedinfo"),
                                         attachments=[]))
            return self.reply(200, {"feedid": feedid})
        if len(p) == 3 and p[0] == "feedback" and p[2] == "attachment":
            fb = next((f for f in REC["feedbacks"] if str(f["feedid"]) == p[1]), None)
            if fb is None:
                return self.fail(404, "FEEDBACK_NOT_FOUND", "unknown feedid " + p[1])
            ps = multipart(body, self.headers.get("Content-Type"))
            if not ps:
                return self.fail(400, "BAD_REQUEST", "multipart body with a file part expected")
            out = []
            for part in ps:
                aid = "att-%d" % (len(BLOBS) + 1)
                BLOBS[aid] = part["data"]
                a = {"id": aid, "field": part["field"], "filename": part["filename"],
                     "content_type": part["content_type"], "size": len(part["data"]),
                     "sha256": hashlib.sha256(part["data"]).hexdigest(), "receivedat": now_ms()}
                if part["field"] != "attachment":  # log / dyninfo text, possibly gzipped
                    d = part["data"]
                    a["text"] = (gzip.decompress(d) if d[:2] == b"\x1f\x8b" else d).decode("utf-8", "replace")[:4000]
                fb["attachments"].append(a)
                out.append({"id": aid, "field": a["field"], "size": a["size"]})
            return self.reply(200, {"feedid": fb["feedid"], "attachments": out})
        if p == ["exceptions"]:
            kind = (q.get("type") or "crash").lower()
            pl = self.payload(body)
            det = pl.get("exceptiondetails", [])
            REC["exceptions"].append(dict(who, type=kind, meta=pl.get("meta"), exceptiondetails=det))
            return self.reply(200, {"type": kind, "received": len(det) if isinstance(det, list) else 1})
        if p == ["modules"]:
            REC["modulefetches"].append(dict(who, module="ALL"))
            return self.reply(200, {m: module_config(m, q, self.base()) for m in sorted(set(MODULES.values()))})
        if len(p) == 2 and p[0] == "modules" and p[1].upper() in MODULES:
            m = MODULES[p[1].upper()]
            REC["modulefetches"].append(dict(who, module=m))
            return self.reply(200, module_config(m, q, self.base()))
        self.fail(404, "NOT_FOUND", "no such path")

    def stub(self, p, q, body):
        if p == ["received"]:
            return self.reply(200, REC)
        if len(p) == 2 and p[0] == "received" and p[1] in REC:
            return self.reply(200, REC[p[1]])
        if len(p) == 3 and p[:2] == ["received", "attachment"] and p[2] in BLOBS:
            return self.reply(200, raw=BLOBS[p[2]], ctype="application/octet-stream")
        if p == ["reset"] and self.command == "POST":
            for k in KINDS:
                if k not in ("devices", "users"):
                    REC[k].clear()
            BLOBS.clear()
            return self.reply(200, {"cleared": True})
        if len(p) == 2 and p[0] == "modules" and p[1].upper() in MODULES and self.command in ("POST", "PUT"):
            DATA[MODULES[p[1].upper()]] = json.loads(body)
            return self.reply(200, {"module": MODULES[p[1].upper()], "replaced": True})
        self.fail(404, "NOT_FOUND", "no such path")


def main():
    global AUTH
    ap = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    ap.add_argument("--port", type=int, default=18082)
    ap.add_argument("--data", default=os.path.join(HERE, "data.json"))
    ap.add_argument("--no-auth", action="store_true", help="do not check Bearer tokens")
    a = ap.parse_args()
    AUTH = not a.no_auth
    with open(a.data) as f:
        DATA.update(json.load(f))
    srv = ThreadingHTTPServer(("127.0.0.1", a.port), Handler)
    sys.stderr.write("apptics stand-in on http://127.0.0.1:%d\n" % a.port)
    try:
        srv.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
