"""Stand-in for the camera's HTTP API, for runs on this machine: serves config.json beside this file at
/api/v1/config.json and writes /api/v1/set?section.key=value into it. Usage: python3 stubs/camera.py [port]"""
import json, os, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qsl, urlsplit

CONFIG = os.path.join(os.path.dirname(os.path.abspath(__file__)), "config.json")


class Camera(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        with open(CONFIG) as f:
            config = json.load(f)
        if url.path == "/api/v1/set":
            for name, value in parse_qsl(url.query):
                section, key = name.split(".", 1)
                config.setdefault(section, {})[key] = value
            with open(CONFIG, "w") as f:
                json.dump(config, f, indent=2)
        elif url.path != "/api/v1/config.json":
            return self.send_error(404)
        body = json.dumps(config).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.end_headers()
        self.wfile.write(body)


HTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Camera).serve_forever()
