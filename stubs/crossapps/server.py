#!/usr/bin/env python3
"""Stand-in for the cross-promotion server (it cannot be had here): serves the list of apps from
apps.json and records each click it is sent in clicks.jsonl.

    python3 stubs/crossapps/server.py [port]      (default 8765, on 127.0.0.1 only)

GET  .../AppRoom/getorderby/priority/<n>/<key>   -> the apps, highest priority first, at most n
POST .../AppRoom/ClickSubmit/<key>               <- {"bundle_id": "..."}; appended to clicks.jsonl
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
APPS = os.path.join(HERE, "apps.json")
CLICKS = os.environ.get("CROSSAPPS_CLICKS", os.path.join(HERE, "clicks.jsonl"))


class Handler(BaseHTTPRequestHandler):
    def _send(self, code, body):
        data = json.dumps(body).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        parts = [p for p in self.path.split("/") if p]
        if "getorderby" not in parts:
            return self._send(404, {"error": "unknown path"})
        i = parts.index("getorderby")
        limit = int(parts[i + 2]) if len(parts) > i + 2 and parts[i + 2].isdigit() else 18
        with open(APPS) as f:
            apps = json.load(f)
        apps.sort(key=lambda a: a.get("priority", 0), reverse=True)
        self._send(200, apps[:limit])

    def do_POST(self):
        if "ClickSubmit" not in self.path:
            return self._send(404, {"error": "unknown path"})
        body = self.rfile.read(int(self.headers.get("Content-Length", 0)) or 0)
        click = json.loads(body or b"{}")
        with open(CLICKS, "a") as f:
            f.write(json.dumps({"bundle_id": click.get("bundle_id")}) + "\n")
        self._send(200, {"ok": True})

    def log_message(self, fmt, *args):
        sys.stderr.write("crossapps: " + fmt % args + "\n")


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    HTTPServer(("127.0.0.1", port), Handler).serve_forever()
