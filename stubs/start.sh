#!/usr/bin/env bash
# Starts the local stand-in servers on 127.0.0.1 in the background; run from the project root.
#   stubs/start.sh [start]   start workerly (if stubs/workerly/server.py exists), accounts, apptics
#   stubs/start.sh stop      stop the ones this script started (pids in stubs/.pids)
#   stubs/start.sh status
# Ports: WORKERLY_PORT (18080), ACCOUNTS_PORT (18081), APPTICS_PORT (18082). Logs: target/stubs/<name>.log
set -u
cd "$(dirname "$0")/.." || exit 1
PIDS=stubs/.pids
LOGS=target/stubs
WAIT_SECS=10

answers() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }

ours() { # pid still runs our server for this name?
  [ -r "/proc/$1/cmdline" ] && tr '\0' ' ' <"/proc/$1/cmdline" | grep -q "stubs/$2/server.py"
}

stop() {
  [ -f "$PIDS" ] || { echo "stubs: nothing to stop"; return 0; }
  while read -r name pid port; do
    if ours "$pid" "$name"; then
      kill "$pid" 2>/dev/null
      for _ in $(seq 50); do ours "$pid" "$name" || break; sleep 0.1; done
      ours "$pid" "$name" && kill -9 "$pid" 2>/dev/null
      echo "stubs: stopped $name (pid $pid, port $port)"
    fi
  done <"$PIDS"
  rm -f "$PIDS"
}

status() {
  [ -f "$PIDS" ] || { echo "stubs: not running"; return 1; }
  while read -r name pid port; do
    if ours "$pid" "$name" && answers "$port"; then s=up; else s=down; fi
    echo "stubs: $name pid $pid http://127.0.0.1:$port $s"
  done <"$PIDS"
}

start() {
  [ -f "$PIDS" ] && stop >/dev/null
  mkdir -p "$LOGS"
  : >"$PIDS"
  for spec in "workerly ${WORKERLY_PORT:-18080}" "accounts ${ACCOUNTS_PORT:-18081}" "apptics ${APPTICS_PORT:-18082}"; do
    set -- $spec
    if [ ! -f "stubs/$1/server.py" ]; then
      echo "stubs: stubs/$1/server.py not found, $1 not started"
      continue
    fi
    if answers "$2"; then
      echo "stubs: port $2 already in use, cannot start $1" >&2; stop >/dev/null; return 1
    fi
    nohup python3 "stubs/$1/server.py" --port "$2" >"$LOGS/$1.log" 2>&1 </dev/null &
    echo "$1 $! $2" >>"$PIDS"
  done
  deadline=$((SECONDS + WAIT_SECS))
  while read -r name pid port; do
    until answers "$port"; do
      if ! kill -0 "$pid" 2>/dev/null || [ "$SECONDS" -ge "$deadline" ]; then
        echo "stubs: $name did not answer on port $port; log:" >&2
        tail -n 20 "$LOGS/$name.log" >&2
        stop >/dev/null; return 1
      fi
      sleep 0.1
    done
    echo "stubs: $name up on http://127.0.0.1:$port (pid $pid)"
  done <"$PIDS"
}

case "${1:-start}" in
  start) start ;;
  stop) stop ;;
  status) status ;;
  *) echo "usage: stubs/start.sh [start|stop|status]" >&2; exit 2 ;;
esac
