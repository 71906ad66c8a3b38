#!/usr/bin/env python3
# Workerly API stand-in: a local replacement for the Workerly server (https://workerly.zoho.<tld>/workerly/), used for
# runs and tests of the app. Standard library only. Records live in memory, seeded from data.json beside this file;
# every answer is computed from them and from what the app sends. Shapes follow the app's generated Moshi adapters.
#   python3 stubs/workerly/server.py [--port 18080] [--data FILE]   ->  base URL http://127.0.0.1:<port>/workerly/
import argparse, json, mimetypes, re, struct, sys, threading, traceback, zlib
import xml.etree.ElementTree as ET
from datetime import date, datetime, timedelta
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from urllib.parse import parse_qs, urlsplit

DAYS = ['Monday', 'Tuesday', 'Wednesday', 'Thursday', 'Friday', 'Saturday', 'Sunday']
GROUP = {'current': 'Current_Job', 'past': 'Past_Job', 'new': 'New_Job', 'upcoming': 'Upcoming_Job'}
STAMP, LIVE = '%Y-%m-%d %H:%M:%S', ('running', 'paused')
LOCK, DB, SEQ = threading.RLock(), {}, [900000000]
JOB_DEFAULTS = dict(stage='current', chargeType='Hourly', logType='Start & End', billing='Weekly', billingMethod='Based on Hours',
                    hours='08:00', payRate='12.50', currency='£', preCheckIn='true', description='', tasks=[],
                    workDays='Monday;Tuesday;Wednesday;Thursday;Friday;')


def nid():
    SEQ[0] += 1
    return str(SEQ[0])

# ---- dates and times
def now(): return datetime.now().replace(microsecond=0)
def today(): return date.today()
def stamp(dt=None): return (dt or now()).strftime(STAMP)
def iso(d): return d.isoformat()
def us(d): return d.strftime('%m/%d/%Y')  # the app's logDate format
def hm(s): return '%02d:%02d' % (s // 3600, s % 3600 // 60)
def hms(s): return '%02d:%02d:%02d' % (s // 3600, s % 3600 // 60, s % 60)
def ampm(t): return datetime.strptime(t, '%H:%M').strftime('%I:%M %p')
def tf(b): return 'true' if b else 'false'

def pd(s):
    """A date in yyyy-MM-dd or MM/dd/yyyy (a trailing time is ignored), else None."""
    for f in ('%Y-%m-%d', '%m/%d/%Y'):
        try:
            return datetime.strptime((s or '').strip().split(' ')[0], f).date()
        except ValueError:
            pass

def secs(t):
    """'H:mm' or 'H:mm:ss' -> seconds; anything else -> 0."""
    p = [int(x) for x in re.findall(r'\d+', t or '')][:3] + [0]
    return p[0] * 3600 + p[1] * 60 + p[2] if len(p) > 2 else 0

def days(a, b):
    while a <= b:
        yield a
        a += timedelta(days=1)

# ---- response helpers
def R(req, result=None, error=None, **extra):
    """The envelope {"response":{"result":..,"error":{"code","message"},"uri":..}} most endpoints use."""
    r = dict(uri='/workerly/' + req.route, **extra)
    if result is not None: r['result'] = result
    if error is not None: r['error'] = error
    return {'response': r}

def E(code, msg):
    # 11155/12122/11195/401/... go out as JSON numbers (the app compares "11155.0"); '9422' and '4101' as strings.
    return {'code': code, 'message': msg}

def FL(pairs): return [{'val': k, 'content': '' if v is None else str(v)} for k, v in pairs]

class Raw:
    def __init__(self, data, ctype, name=None, status=200):
        self.data, self.ctype, self.name, self.status = data, ctype, name, status

def png(w=48, h=48, rgb=(0x1F, 0x6F, 0xD0)):
    ch = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
    return b'\x89PNG\r\n\x1a\n' + ch(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0)) + ch(
        b'IDAT', zlib.compress((b'\x00' + bytes(rgb) * w) * h)) + ch(b'IEND', b'')

# ---- records
def resolve(x):
    """'today', 'today+N', 'today-N' in the data file -> yyyy-MM-dd."""
    if isinstance(x, dict): return {k: resolve(v) for k, v in x.items()}
    if isinstance(x, list): return [resolve(v) for v in x]
    m = re.match(r'^today([+-]\d+)?$', x) if isinstance(x, str) else None
    return iso(today() + timedelta(days=int(m.group(1) or 0))) if m else x

def load(path):
    d = resolve(json.loads(Path(path).read_text()))
    DB.clear()
    DB.update(portals=d['portals'], set=d['settings'], temp=d['temp'], fields=d['fields'], status=d['statusList'],
              fv=d['jobFieldValues'], logTypes=d['logTypes'], clients={c['id']: c for c in d['clients']},
              jobs={}, ts={}, notifs=[], avail={}, devices={}, gps={}, prechk={}, badge=0)
    for j in d['jobs']:
        j = dict(JOB_DEFAULTS, **j)
        j['shifts'] = [dict(zip(('start', 'end', 'from', 'to', 'openShiftId'), s), id=nid()) for s in j['shifts']]
        DB['jobs'][j['id']] = j
    for t in d['timesheets']:  # a seed timesheet spans the periods of its first and last log
        j, ds = DB['jobs'][t['job']], sorted(pd(l['date']) for l in t['logs'])
        on = iso(ds[-1]) + ' 18:00:00'
        rec = dict(id=t['id'], job=j['id'], status=t['status'], start=iso(period(j, ds[0])[0]), end=iso(period(j, ds[-1])[1]),
                   created=on, modified=on, submitted=t['submitted'] + ' 17:30:00' if t.get('submitted') else '',
                   reason=t.get('reason', ''), logs={}, files=[])
        for l in t['logs']:
            get_log(rec, pd(l['date'])).update({k: v for k, v in l.items() if k != 'date'})
        rec['files'] = [dict(id=nid(), name=f['name'], data=f['text'].encode(), ctype='text/plain', on=on) for f in t.get('attachments', [])]
        DB['ts'][rec['id']] = rec
    for n in d['notifications']:
        add_notif(n['module'], n['entity'], n['title'], n['operation'], n['isNew'], now() - timedelta(minutes=n['minutesAgo']))
    for a in d['availability']:
        DB['avail'][a['availabilityId']] = dict(dict(repeat='', repeatEndsOn='', startTime='', endTime='', workDays='', notes='', excluded=[]), **a)

def S(): return DB['set']
def temp_name(): return '%s %s' % (DB['temp']['fields'].get('First Name', ''), DB['temp']['fields'].get('Last Name', ''))
def client(j): return DB['clients'][j['client']]
def jobs(*stages): return [j for j in DB['jobs'].values() if j['stage'] in stages]
def job_range(j): return min(pd(s['start']) for s in j['shifts']), max(pd(s['end']) for s in j['shifts'])
def works(j, d): return j['workDays'].lower() == 'all' or DAYS[d.weekday()] in j['workDays']
def on_shift(j, s, d): return pd(s['start']) <= d <= pd(s['end']) and works(j, d)
def n_days(j): return sum(1 for d in days(*job_range(j)) if any(on_shift(j, s, d) for s in j['shifts']))
def editable(t): return t['status'].lower() in ('yet-to-submit', 'rejected')
def daily(j): return j['chargeType'].lower() == 'daily'
def task_based(j): return j['billingMethod'] == 'Based on Task Rate'
def touch(t): t['modified'] = stamp()

def period(j, d):
    """The timesheet period holding day d (the job's billing duration), clamped to the job's dates."""
    b = j['billing'].lower()
    if b == 'daily':
        a = e = d
    elif b == 'monthly':
        a = d.replace(day=1)
        e = (a + timedelta(days=32)).replace(day=1) - timedelta(days=1)
    else:  # weekly; weekStart uses java.util.Calendar numbers (1 = Sunday, 2 = Monday)
        a = d - timedelta(days=((d.weekday() + 1) % 7 + 1 - int(S()['weekStart'] or 1)) % 7)
        e = a + timedelta(days=6)
    lo, hi = job_range(j)
    return max(a, lo), min(e, hi)

def find_ts(job_id, d):
    return next((t for t in DB['ts'].values() if t['job'] == job_id and pd(t['start']) <= d <= pd(t['end'])), None)

def new_ts(j, d):
    (a, e), tid = period(j, d), nid()
    t = DB['ts'][tid] = dict(id=tid, job=j['id'], status='Yet-to-submit', start=iso(a), end=iso(e), created=stamp(),
                             modified=stamp(), submitted='', reason='', logs={}, files=[])
    return t

def ts_name(t):
    return '%s %s - %s' % (DB['jobs'][t['job']]['name'], pd(t['start']).strftime('%d %b'), pd(t['end']).strftime('%d %b %Y'))

def blank_log(lid=None):
    return dict(id=lid or nid(), startTime='', endTime='', breakHours='', totalHours='', dayChargeType='', noteContent='',
                breaks=[], timer=None, tasks={}, photos=0)

def get_log(t, d):
    if iso(d) not in t['logs']: t['logs'][iso(d)] = blank_log()
    return t['logs'][iso(d)]

def holder(lg, task, tl_id=None):
    """The day's log, or the log of one task within it (task-rate jobs)."""
    if task and task not in lg['tasks']: lg['tasks'][task] = blank_log(tl_id)
    return lg['tasks'][task] if task else lg

def holders(t):
    for day, lg in t['logs'].items():
        yield day, '', lg
        for k, h in lg['tasks'].items():
            yield day, k, h

# ---- timers: events [op, time, lat, lon]
def tstate(tm):
    return {'start': 'running', 'resume': 'running', 'pause': 'paused', 'stop': 'stopped'}[tm['events'][-1][0]] if tm and tm['events'] else None

def tsums(tm):
    """(worked, break) seconds of a timer, counted up to now while it runs."""
    acc, mode, mark = {'w': 0, 'b': 0}, None, None
    for ev in tm['events'] + [['now', stamp()]]:
        t = datetime.strptime(ev[1], STAMP)
        if mode: acc[mode] += int((t - mark).total_seconds())
        mode, mark = {'start': 'w', 'resume': 'w', 'pause': 'b'}.get(ev[0]), t
    return acc['w'], acc['b']

def running():
    """(timesheet, day, task, holder) of the one timer that runs or is paused."""
    return next(((t, day, k, h) for t in DB['ts'].values() for day, k, h in holders(t) if tstate(h['timer']) in LIVE), None)

def total(h, j):
    if h.get('timer'): return tsums(h['timer'])[0]
    if h.get('totalHours'): return secs(h['totalHours'])
    if h.get('startTime') and h.get('endTime'):
        return max(0, (secs(h['endTime']) - secs(h['startTime'])) % 86400 - secs(h.get('breakHours')))
    return {'full day': secs(j['hours']), 'half day': secs(j['hours']) // 2}.get((h.get('dayChargeType') or '').lower(), 0)

def logged(h): return bool(h.get('timer') or h.get('startTime') or h.get('totalHours') or h.get('dayChargeType')) or any(map(logged, h.get('tasks', {}).values()))
def ts_total(t): return sum(total(h, DB['jobs'][t['job']]) for _, _, h in holders(t))
def n_logged(t): return sum(1 for h in t['logs'].values() if logged(h))

def prechk(j, d):
    if S()['allowPreCheckIn'] != 'true' or j['preCheckIn'] != 'true': return 'false'
    return DB['prechk'].get((j['id'], iso(d)), 'PRE_CHECKIN_DEFAULT')

def log_fields(h, j):
    """A day's (or task's) log as CurrentTimeSheetRow / TimeLogContent keys; log*Hours are seconds."""
    f = {'noteContent': h['noteContent'], 'companyCurrentTime': stamp(), 'timerCurrentTime': stamp(),
         'BreakHoursDetails': [{'no': str(i + 1), 'BreakStartTime': hms(secs(a)), 'BreakEndTime': hms(secs(b))}
                               for i, (a, b) in enumerate(h['breaks'])]}
    if h['dayChargeType']: f['dayChargeType'] = h['dayChargeType']
    st = tstate(h['timer'])
    if st:
        (work, brk), ev = tsums(h['timer']), h['timer']['events']
        f.update(timerEntry='true', isTimerStopped=tf(st == 'stopped'), isTimerPaused=tf(st == 'paused'),
                 logStartTime=ev[0][1][11:], logTotalHours=str(work), logBreakHours=str(brk))
        if st == 'stopped': f['logEndTime'] = ev[-1][1][11:]
    elif logged(h):
        f.update(manualEntry='true', logTotalHours=str(total(h, j)), logBreakHours=str(secs(h['breakHours'])))
        if h['startTime']: f.update(logStartTime=hms(secs(h['startTime'])), logEndTime=hms(secs(h['endTime'])))
    return f

def task_rates(j):
    return {'row': [{'jobid': j['id'], 'rowNo': str(i + 1), 'clientid': j['client'], 'rate': k['rate'], 'name': k['name'],
                     'description': k.get('description', ''), 'id': k['id'], 'status': 'Active'}
                    for i, k in enumerate(j['tasks'])]}

def task_info(j, lg):
    return {'row': [dict(log_fields(h, j), taskId=k, timeLogTaskId=h['id'], chargeType=j['chargeType'], timesheetLogType=j['logType'],
                         **{x: h[x] for x in ('startTime', 'endTime', 'totalHours') if h[x]}) for k, h in lg['tasks'].items()]}

# ---- record views
def setup_meta():
    """getTempDetailsForMobile's object; also sent as "setupMeta" beside other results."""
    tp, p = DB['temp'], DB['portals'][0]
    m = {k: v for k, v in S().items() if k != 'maxAttachments'}
    m.update(message='Success' if tp['active'] else 'Inactive user', tempId=tp['id'], zuid=tp['zuid'],
             mobile=tp['fields'].get('Mobile', ''), Email=tp['fields'].get('Email', ''), kioskKey=tp['kioskKey'],
             logoUrl=p['logoUrl'], orgName=p['orgName'], timeZone=p['timeZone'], forceLogOut=tf(not tp['active']),
             isResetBtnHidedInTempMobileApp=tf(S()['hideReset']))
    return m

def field_values():
    return dict(DB['fv'], timesheetLogTypePickList={'row': [{'no': str(i + 1), 'dv': v, 'label': v} for i, v in enumerate(DB['logTypes'])]})

def jinfo(j, s=None, d=None):
    """Job, client and shift fields shared by job rows, today's rows and the next-shift card."""
    c, (lo, hi), s = client(j), job_range(j), s or j['shifts'][0]
    r = dict(jobId=j['id'], jobName=j['name'], clientId=c['id'], clientName=c['name'], workDays=j['workDays'],
             startDate=s['start'], endDate=s['end'], startTime=s['from'], endTime=s['to'], numOfWorkingHours=j['hours'],
             numOfJobDays=str(n_days(j)), billingDuration=j['billing'], chargeType=j['chargeType'], repeatFrequency='Weekly',
             jobStatus={'past': 'Completed', 'new': 'Pending'}.get(j['stage'], 'Active'), scheduleStatus=s.get('status', 'Scheduled'))
    if d:
        (a, e), t = period(j, d), find_ts(j['id'], d)
        r.update(periodStartDate=us(a), periodEndDate=us(e), tempStartDate=us(lo), tempEndDate=us(hi), timesheetAlreadyAvailable=tf(t))
    return r

def shift_row(j, s, i):
    n = sum(1 for d in days(pd(s['start']), pd(s['end'])) if works(j, d))
    r = dict(no=str(i), shiftId=s['id'], startDate=us(pd(s['start'])), endDate=us(pd(s['end'])),  # read as MM/dd/yyyy
             startTime=s['from'], endTime=s['to'],
             workDays=j['workDays'], scheduleStatus=s.get('status', 'Scheduled'), chargeType=j['chargeType'], isHideHours='false',
             totalScheduledHours=hm(n * secs(j['hours'])), jobPeriod='%s - %s' % (s['start'], s['end']),
             numOfWorkingHours=j['hours'])
    if s.get('openShiftId'): r['openShiftId'] = s['openShiftId']
    if j.get('notes'): r['notes'] = j['notes']
    return r

def ts_fields(t):
    return dict(timesheetId=t['id'], timesheetStatus=t['status'], timesheetName=ts_name(t), timesheetStartPeriod=t['start'],
                timesheetEndPeriod=t['end'], timesheetHours=hm(ts_total(t)), timesheetCreatedTime=t['created'],
                timesheetModifiedTime=t['modified'], timesheetSubmittedTime=t['submitted'], timesheetLoggedDays=str(n_logged(t)))

def job_row(j, i):
    (lo, hi), c = job_range(j), client(j)
    tss = [t for t in DB['ts'].values() if t['job'] == j['id']]
    r = dict(jinfo(j), no=str(i), startDate=iso(lo), endDate=iso(hi), shiftStartDate=iso(lo), shiftEndDate=iso(hi),
             dayChargeType='Full Day' if daily(j) else '', billingMethod=j['billingMethod'], preCheckIn=j['preCheckIn'],
             currencySymbol=j['currency'], approverName=c['approver'], jobOwner='Acme Recruiter', basePayRate=j['payRate'],
             jobRefId='JOB-' + j['id'][-4:], jobDescription=j['description'], jobDescriptionHTML='<p>%s</p>' % j['description'],
             timesheetCreationPossible=tf(j['stage'] in ('current', 'past')), allDay='false',
             timesheetLoggedDays=str(sum(n_logged(t) for t in tss)),
             JobDetails={'row': [shift_row(j, s, k + 1) for k, s in enumerate(j['shifts'])]},
             **dict(zip(('street', 'city', 'state', 'country', 'zipCode'), c['address'])))
    if tss: r['timesheetsList'] = {'row': [dict(ts_fields(t), no=str(k + 1), timesheetLogType=j['logType']) for k, t in enumerate(tss)]}
    if task_based(j): r['taskRates'] = task_rates(j)
    return r

def ct_row(j, d, s=None):
    """A CurrentTimeSheetRow: the job's shift on day d, with that day's timesheet and log."""
    t = find_ts(j['id'], d)
    lg = t and t['logs'].get(iso(d))
    r = dict(jinfo(j, s, d), billingMethod=j['billingMethod'], timesheetLogType=j['logType'], logDate=us(d), tempId=DB['temp']['id'],
             companyCurrentTime=stamp(), timerCurrentTime=stamp(), preCheckIn=prechk(j, d), noteContent='', nextDayEntryAvailable='false')
    if t: r.update(ts_fields(t))
    if t and t['submitted']:  # the home cards read it as "MM/dd/yyyy HH:mm" (date part compared with logDate)
        r['timesheetSubmittedTime'] = datetime.strptime(t['submitted'], STAMP).strftime('%m/%d/%Y %H:%M')
    if lg: r.update(log_fields(lg, j))
    if task_based(j):
        r['taskRates'] = task_rates(j)
        if lg and lg['tasks']: r['timesheetTaskInfo'] = task_info(j, lg)
    return r

def tl_row(i, j, t, d):
    """One row of a timesheet's TimeLog sub-form."""
    h = t['logs'].get(iso(d))
    g, tot = h or {}, total(h, j) if h else 0
    fl = [('logDate', us(d)), ('logDay', d.strftime('%a')), ('logMonth', d.strftime('%b')), ('startTime', hms(secs(g.get('startTime')))),
          ('endTime', hms(secs(g.get('endTime')))), ('breakHours', g.get('breakHours') or '00:00'), ('totalHours', hm(tot)),
          ('noteContent', g.get('noteContent', '')), ('isMorethanPlanned', tf(tot > secs(j['hours']))), ('preCheckIn', prechk(j, d))] + \
         ([('relNote', g['relNote'])] if g.get('relNote') else []) + ([('dayChargeType', g.get('dayChargeType') or 'None')] if daily(j) else [])
    r = {'no': str(i), 'FL': FL(fl), 'companyCurrentTime': stamp()}
    if h:
        r.update(log_fields(h, j))
        if h['tasks']: r['timesheetTaskInfo'] = task_info(j, h)
    return r

def ts_record(t, all_days):
    """A Timesheets row: FL fields + TimeLog rows (every working day of the period, or only the logged days)."""
    j, c = DB['jobs'][t['job']], client(DB['jobs'][t['job']])
    ds = [d for d in days(pd(t['start']), pd(t['end'])) if works(j, d) or iso(d) in t['logs']] if all_days else \
        sorted(pd(k) for k, h in t['logs'].items() if logged(h))
    fl = [('TIMESHEETID', t['id']), ('Timesheet Name', ts_name(t)), ('Timesheet Status', t['status']), ('JOBID', j['id']),
          ('Job Name', j['name']), ('Account Name', c['name']), ('CLIENTID', c['id']), ('CONTACTID', c['approverId']),
          ('TEMPID', DB['temp']['id']), ('Temp Name', temp_name()), ('SMCREATORID', DB['temp']['id']), ('Job Approver', c['approver']),
          ('Total Hours', hm(ts_total(t))), ('Submitted Time', t['submitted']), ('Modified Time', t['modified']),
          ('timeSheetStartDate', t['start']), ('timeSheetEndDate', t['end']), ('timeSheetOverDue', tf(editable(t) and pd(t['end']) < today())),
          ('submissionPossible', tf(editable(t))), ('numOfWorkingHrs', j['hours']), ('billingDuration', j['billing']),
          ('clientName', c['name']), ('timesheetLogType', j['logType']), ('chargeType', j['chargeType']),
          ('dayChargeType', 'Full Day' if daily(j) else ''), ('timesheetLoggedDays', n_logged(t)), ('Approved/Rejected Reason', t['reason']),
          ('Task Based', tf(task_based(j))), ('attachmentAvailableStorage', str(20 * 2 ** 20 - sum(len(f['data']) for f in t['files']))),
          ('attachmentAvailableFileCount', max(0, S()['maxAttachments'] - len(t['files'])))]
    r = {'FL': FL(fl), 'TFL': {'val': 'TimeLog', 'row': [tl_row(i + 1, j, t, d) for i, d in enumerate(ds)]}}
    if task_based(j): r['taskRates'] = task_rates(j)
    return r

def add_notif(module, entity, title, op, new=True, when=None):
    DB['notifs'].append(dict(id=nid(), module=module, entity=entity, title=title, op=op, new=new, time=int((when or now()).timestamp() * 1000)))
    DB['badge'] += 1 if new else 0

# ---- the app's xmlData
def parse_ts_xml(s):
    """<Timesheets><row><FL val="JOBID|TEMPID">..<TFL val="TimeLog"><row><FL val="logDate|startTime|...">..
    [<TFL val="BreakHoursDetails"><row><FL val="BreakStartTime|BreakEndTime">..]  ->  [(top, [log])], keys lower-cased."""
    try:
        root = ET.fromstring((s or '').strip())
    except ET.ParseError:
        return None
    fls = lambda e: {f.get('val', '').lower(): f.text or '' for f in e.findall('FL')}
    out = []
    for row in root.findall('row'):
        logs = []
        for r in (r for tfl in row.findall('TFL') for r in tfl.findall('row')):
            logs.append(fls(r))
            for b in r.findall('TFL'):  # BreakHoursDetails
                logs[-1]['_breaks'] = [(x.get('breakstarttime', ''), x.get('breakendtime', '')) for x in map(fls, b.findall('row'))]
        out.append((fls(row), logs))
    return out or None

def norm_time(v): return hm(secs(v)) if secs(v) else ''  # the app's "00:00" placeholders mean "no time"
def manual(logs): return any(norm_time(l.get(k)) for l in logs for k in ('starttime', 'endtime', 'totalhours'))
def realtime_blocked(logs):
    return S()['realTimeCheckin'] == 'true' and S()['allowTempEditRealTimeCheckIn'] != 'true' and manual(logs)

def apply_logs(t, j, logs, notes_only=False):
    """Merge TimeLog rows into timesheet t (days outside its period are skipped); returns a touched TimeLogTaskId."""
    tl_id = None
    for l in logs:
        d = pd(l.get('logdate'))
        if not d or not pd(t['start']) <= d <= pd(t['end']): continue
        h = holder(get_log(t, d), l.get('taskid'), l.get('timelogtaskid'))
        tl_id = h['id'] if l.get('taskid') else tl_id
        if 'notecontent' in l: h['noteContent'] = l['notecontent']
        if notes_only: continue
        if manual([l]):  # typed-in times turn a stopped timer entry into a manual one; a live timer keeps its times
            if tstate(h['timer']) in LIVE: continue
            h['timer'] = None
        for k in ('startTime', 'endTime', 'totalHours', 'breakHours'):
            if k.lower() in l: h[k] = norm_time(l[k.lower()])
        if 'daychargetype' in l: h['dayChargeType'] = '' if l['daychargetype'] in ('', 'None') else l['daychargetype']
        if '_breaks' in l:
            h['breaks'] = [(a, b) for a, b in l['_breaks'] if a and b]
            h['breakHours'] = hm(sum((secs(b) - secs(a)) % 86400 for a, b in h['breaks'])) if h['breaks'] else ''
        if h['startTime'] and h['endTime'] and 'totalhours' not in l: h['totalHours'] = ''
    touch(t)
    return tl_id

def saved(req, t, msg, tl=None):  # TimerResponse: result.recorddetail.FL with Id (read as "id"), TimeLogId, TimeLogTaskId
    extra = [('TimeLogTaskId', tl)] if tl else []
    return R(req, result={'message': msg, 'recorddetail': {'FL': FL([('Id', t['id']), ('Created Time', t['created']),
                                                                   ('Modified Time', t['modified'])] + extra)}})

# ---- setup, profile, fields, notifications, devices
def h_portal_by_name(req):  # PortalNameToIdResponse: code and uri are Ints there, so uri is left out
    name = (req.q.get('portalName') or '').strip().lower()
    p = next((p for p in DB['portals'] if p['name'].lower() == name), None)
    if not p: return {'message': 'Portal not found', 'code': 404}
    if p.get('disabled'): return {'message': 'Portal Disabled', 'code': 403}
    return {'message': 'Success', 'code': 0, **{k: p[k] for k in ('portalId', 'zgid', 'clientId', 'clientSecret')}}

def h_initial_conf(req):
    p = next((p for p in DB['portals'] if (p['portalId'], p['zgid']) == (req.q.get('zaid'), req.q.get('zgid'))), None)
    if not p or p.get('disabled'): return {'message': 'Portal Disabled' if p else 'Portal not found'}
    return {'message': 'Success', 'portalName': p['name'], 'clientId': p['clientId'], 'clientSecret': p['clientSecret']}

def h_temp_details(req):  # top-level object, no "response" wrapper
    m = setup_meta()
    if not DB['temp']['active']: m['error'] = E('4101', 'Inactive temp')
    return m

def h_temp_record(req):  # result and Temps.row are objects, FL a list (ProfileMapper reads no other shape)
    tp = DB['temp']
    return R(req, result={'Temps': {'row': {'no': '1', 'FL': FL([('TEMPID', tp['id'])] + list(tp['fields'].items()) + [('Kiosk Key', tp['kioskKey'])])}}})

def h_temp_update(req):
    try:
        row = ET.fromstring(req.q.get('xmlData', '').strip()).find('row')
    except ET.ParseError:
        row = None
    if row is None: return R(req, error=E(4500, 'xmlData is not a <Temps><row> document'))
    DB['temp']['fields'].update({f.get('val'): f.text or '' for f in row.findall('FL') if f.get('val') not in ('TEMPID', 'Kiosk Key')})
    return R(req, result={'message': 'Record(s) updated successfully', 'recorddetail': {'FL': FL([('Id', DB['temp']['id']), ('Modified Time', stamp())])}})

def h_photo_up(req):
    f = next(iter(req.files.values()), None)
    res = {'error': E(4500, 'No photo in the request')} if not f or not f[2] else {'success': {'code': '4800', 'message': 'Photo uploaded'}}
    if 'success' in res: DB['temp']['photo'] = {'name': f[0], 'ctype': f[1] or 'image/jpeg', 'data': f[2]}
    return {'response': res, 'uri': '/workerly/' + req.route}

def h_photo_down(req):
    p = DB['temp']['photo']
    if not p or req.q.get('id') not in (None, '', DB['temp']['id']): return R(req, error=E(4500, 'No photo attached to this record id'))
    return Raw(p['data'], p['ctype'], p['name'])

def h_fields(mod):
    def h(req):
        out = {mod: {'section': [{'dv': name, 'name': name, 'FL': [
            dict(dv=lbl, label=lbl, val=lbl, type=typ, colName=re.sub(r'\W+', '_', lbl).upper(), id=str(700001000 + 50 * n + i),
                 isQcreate='false', maxlength='255', isreadonly=tf(lbl in ('Job ID', 'Temp Name')), req=tf(lbl in ('First Name', 'Job Name')),
                 categoryid=str(n + 1), categoryName=name, enabled='true', lm='false') for i, (lbl, typ) in enumerate(fl)]}
            for n, (name, fl) in enumerate(DB['fields'][mod].items())]}}
        if not DB['temp']['active']: out['response'] = {'error': E('4101', 'Inactive temp')}  # the app's 4101 check reads a string
        return out
    return h

def h_badge(req, reset=False):
    if reset: DB['badge'] = 0
    return R(req, result={'BadgeCount': {'prd': 'ZohoWorkerly', 'uns': {'UNS': str(DB['badge'])}}})

def h_notifs(req):
    items, start, count = sorted(DB['notifs'], key=lambda n: -n['time']), int(req.q.get('morekey') or 0), int(req.q.get('count') or 15)
    out = []
    for n in items[start:start + count]:
        ts = n['module'] == 'Timesheets'  # the ap_* value is a string holding a one-element JSON array
        feed = {'displayValueTitle': n['title'], 'operation': n['op'], 'hrefLink': '', 'ScheduleRelatedOperations': 'false',
                ('TIMESHEETID' if ts else 'POTENTIALID'): n['entity']}
        out.append({'Feed.viewkey': n['id'], 'Feed.fdk': n['id'], 'time': str(n['time']), 'isNew': tf(n['new']), 'Feed.type': n['module'],
                    'ap_aOwner': temp_name(), ('ap_TimesheetActivity' if ts else 'ap_TempsActivity'): json.dumps([feed])})
    nl = {'nfchannel': req.q.get('nfchannel') or 'UNS', 'prd': 'ZohoWorkerly', 'ntfnbadge': str(DB['badge']), 'ntfnlist': out}
    if start + count < len(items): nl['morekey'] = str(start + count)
    return R(req, result={'NotificationList': nl})

def h_unreg(req):
    gone = [k for k, v in DB['devices'].items() if k == req.q.get('nfid') or req.q.get('duid') and v.get('duid') == req.q.get('duid')]
    for k in gone: del DB['devices'][k]
    return {'status': 'success' if gone else 'error', 'message': 'Device unregistered' if gone else 'Device not registered'}

# ---- jobs
def jobs_resp(req, stage, js, error=None):
    det = {GROUP[stage]: [{'row': [job_row(j, i + 1) for i, j in enumerate(js)]}]} if js else {}
    det['fieldValues'] = field_values()
    return R(req, result={'Jobs': {'details': det, 'message': error['message'] if error else 'Success'}}, error=error)

def h_jobs(req):
    if 'jobId' in req.q:
        j = DB['jobs'].get(req.q['jobId'])
        return jobs_resp(req, j['stage'], [j]) if j and j['stage'] in GROUP else jobs_resp(req, '', [], E(11155, 'No data available'))
    m = re.search(r'JobType=(\w+)', req.q.get('searchCondition', ''))
    kind = (m.group(1) if m else 'Current').lower()
    js = sorted(jobs(kind), key=lambda j: job_range(j)[0], reverse=kind == 'past')
    if req.q.get('fromIndex'):  # 1-based, inclusive
        fi = max(int(req.q['fromIndex']), 1)
        js = js[fi - 1:int(req.q.get('toIndex') or fi + 19)]
    return jobs_resp(req, kind, js) if js else jobs_resp(req, kind, [], E(11155, 'No more data available'))

def h_accept(accept):
    def h(req):
        j, osid = DB['jobs'].get(req.q.get('jobId')), req.q.get('openShiftId')
        det = {'jobId': req.q.get('jobId', ''), 'tempId': req.q.get('tempId', '')}
        if not j or j['stage'] != 'new' or osid and not any(s.get('openShiftId') == osid for s in j['shifts']):
            det.update(status='Error', statusMessage='Job not found' if not j else 'This job is %s' % j['stage'] if j['stage'] != 'new'
                       else 'Open shift not found')
        elif accept:
            j['shifts'] = [s for s in j['shifts'] if s.get('openShiftId') in (None, osid)] if osid else j['shifts']
            lo, hi = job_range(j)
            j['stage'] = 'upcoming' if lo > today() else 'past' if hi < today() else 'current'
            det.update(status='Accepted', statusMessage='Job accepted', acceptedTime=stamp())
        else:
            j['stage'] = 'rejected'
            det.update(status='Rejected', statusMessage='You have rejected %s' % j['name'], rejectedTime=stamp())
        return R(req, result={'Jobs': {'details': det, 'message': det['status']}})
    return h

# ---- home, timer, pre-check-in, GPS
def h_home(req):
    d0, run = today(), running()
    T = {'newJobs': str(len(jobs('new'))), 'currentRunningAndNightshiftDetails': ''}
    rows = [ct_row(j, d0, s) for j in jobs('current') for s in j['shifts'] if on_shift(j, s, d0)]
    if rows: T['currentTimesheetDetails'] = {'row': rows}
    if run and run[1] != iso(d0):  # a timer still running from an earlier day (night shift)
        T['currentRunningAndNightshiftDetails'] = {'runningTimerDetails': ct_row(DB['jobs'][run[0]['job']], pd(run[1]))}
    nxt = next(((j, s, d) for d in days(d0 + timedelta(days=1), d0 + timedelta(days=90)) for j in jobs('current', 'upcoming')
                for s in j['shifts'] if on_shift(j, s, d)), None)
    if nxt: T['upcomingTimesheetDetails'] = dict(jinfo(*nxt), startDate=iso(nxt[2]), endDate=iso(nxt[2]))
    up = sorted(jobs('upcoming'), key=lambda j: job_range(j)[0])
    if up:
        T['upcomingJobDetails'] = dict(jinfo(up[0]), startDate=iso(job_range(up[0])[0]), endDate=iso(job_range(up[0])[1]),
                                       JobDetails={'row': [shift_row(up[0], s, k + 1) for k, s in enumerate(up[0]['shifts'])]})
    return R(req, result={'Timesheets': T}, fieldValues=field_values(), setupMeta=setup_meta())

def timer_target(req):
    x = parse_ts_xml(req.q.get('xmlData'))
    j = x and DB['jobs'].get(x[0][0].get('jobid'))
    if not j: return None, R(req, error=E(4500, 'Problem occurred: xmlData missing, not XML, or JOBID unknown'))
    l = (x[0][1] or [{}])[0]
    d, task = pd(l.get('logdate')) or today(), l.get('taskid') or ''
    t = find_ts(j['id'], d)
    lg = t and t['logs'].get(iso(d))
    return (j, d, task, t, lg and (lg['tasks'].get(task) if task else lg)), None

def h_timer(req):
    tgt, err = timer_target(req)
    if err: return err
    j, d, task, t, h = tgt
    op, st = (req.q.get('operation') or 'start').lower(), tstate(h and h['timer'])
    ev = [op, stamp(), req.q.get('latitude', ''), req.q.get('longitude', '')]
    if t and not editable(t): return R(req, error=E(11145, 'The timesheet of this period is %s' % t['status']))
    if op == 'start':
        if j['stage'] != 'current' or not any(on_shift(j, s, d) for s in j['shifts']):
            return R(req, error=E(11143, 'No shift of %s on %s: the timer cannot be started' % (j['name'], us(d))))
        other = running()
        if other and other[3] is not h:
            return R(req, error=E(14504, 'Only one timer at a time: check out of %s first' % DB['jobs'][other[0]['job']]['name']))
        if st == 'stopped' or h and not st and logged(h): return R(req, error=E(14500, 'A time entry already exists for this day'))
        t = t or new_ts(j, d)
        h = holder(get_log(t, d), task)
        if not st: h.update(timer={'events': []}, startTime='', endTime='', totalHours='', breakHours='')
        if st != 'running': h['timer']['events'].append(['resume' if st == 'paused' else 'start'] + ev[1:])
    else:
        if st not in LIVE: return R(req, error=E(14502, 'Timer not started: check in before you %s' % op))
        if op == 'stop' or (op, st) in (('pause', 'running'), ('resume', 'paused')): h['timer']['events'].append(ev)
        if op == 'stop':
            (work, brk), evs = tsums(h['timer']), h['timer']['events']
            h.update(startTime=evs[0][1][11:16], endTime=evs[-1][1][11:16], breakHours=hm(brk), totalHours=hm(work))
    h['photos'] += 1 if 'tempImage' in req.files else 0
    touch(t)
    res = saved(req, t, 'Timer %s' % {'start': 'started', 'pause': 'paused', 'resume': 'resumed', 'stop': 'stopped'}.get(op, op),
                h['id'] if task else None)
    res['response']['result']['recorddetail']['FL'] += FL([('TimeLogId', get_log(t, d)['id'])])  # -> pref timeLogId (GPS track)
    return res

def h_clear(req):
    tgt, err = timer_target(req)
    if err: return err
    t, h = tgt[3], tgt[4]
    if not h or not h['timer']: return R(req, error=E(14502, 'There is no timer entry to clear'))
    if not editable(t): return R(req, error=E(11145, 'The timesheet is %s' % t['status']))
    h.update(timer=None, startTime='', endTime='', totalHours='', breakHours='', breaks=[])
    touch(t)
    return R(req, result={'message': 'Timer Cleared', 'FL': FL([('message', 'Timer Cleared')])})

def h_precheckin(revoke):
    def h(req):  # the app only checks that {"data":[{code,message,status}]} parses
        j, d = DB['jobs'].get(req.q.get('jobId')), pd(req.q.get('date'))
        t = j and d and find_ts(j['id'], d)
        if not j or not d: res = ('INVALID_DATA', 'Job or date not valid')
        elif prechk(j, d) == 'false': res = ('PRECHECKIN_NOT_ALLOWED', 'Pre check-in is not enabled for this job')
        elif t and (t['logs'].get(iso(d)) or {}).get('timer'): res = ('ALREADY_CHECKED_IN', 'Already checked in for this shift')
        else:
            DB['prechk'][(j['id'], iso(d))] = 'PRE_CHECKIN_REVOKE' if revoke else 'PRE_CHECKIN'
            res = ('SUCCESS', 'Pre check-in revoked' if revoke else 'Pre check-in done')
        return {'data': [{'code': res[0], 'message': res[1], 'status': 'success' if res[0] == 'SUCCESS' else 'error'}]}
    return h

def h_gps(req, tl_id):  # body {"latLonArray": "[{latitude,longitude,time}]"} (a string); any code but SUCCESS stops tracking
    h = next((h for t in DB['ts'].values() for _, _, h in holders(t) if h['id'] == tl_id), None)
    pts = (req.json or {}).get('latLonArray') if isinstance(req.json, dict) else None
    try:
        pts = json.loads(pts) if isinstance(pts, str) else pts
    except ValueError:
        pts = None
    res = ('INVALID_TIMELOG', 'No time log ' + tl_id) if not h else ('TIMER_NOT_RUNNING', 'The timer of this time log is not running') \
        if tstate(h['timer']) not in LIVE else ('INVALID_DATA', 'latLonArray is not a JSON array') if not isinstance(pts, list) else None
    if not res:
        DB['gps'].setdefault(tl_id, []).extend(pts)
        res = ('SUCCESS', '%d point(s) stored, %d in all' % (len(pts), len(DB['gps'][tl_id])))
    return {'data': [{'code': res[0], 'message': res[1], 'status': 'success' if res[0] == 'SUCCESS' else 'error'}]}

# ---- timesheets
def h_add(req):
    x = parse_ts_xml(req.q.get('xmlData'))
    j = x and DB['jobs'].get(x[0][0].get('jobid'))
    if not j: return R(req, error=E(4500, 'Problem occurred: xmlData missing, not XML, or JOBID unknown'))
    ds = sorted(d for d in (pd(l.get('logdate')) for l in x[0][1]) if d) or [today()]
    t = find_ts(j['id'], ds[0])
    if t and not editable(t): return R(req, error=E(11195, 'A timesheet for this period is already %s' % t['status']))
    if realtime_blocked(x[0][1]): return R(req, error=E(12122, 'Only real-time check-in is allowed; times cannot be typed in'))
    t = t or new_ts(j, ds[0])
    return saved(req, t, 'Record(s) added successfully', apply_logs(t, j, x[0][1]))

def h_update(req):
    t, x = DB['ts'].get(req.q.get('id')), parse_ts_xml(req.q.get('xmlData'))
    notes = req.q.get('operation') == 'addnotes'
    if not t: return R(req, error=E(4500, 'Unknown timesheet id'))
    if t['status'] == 'Requested For Cancellation':
        return R(req, error=E(11145, "TimeSheet can't be updated when timesheet status is Requested For Cancellation"))
    if not editable(t): return R(req, error=E(11145, 'The timesheet is %s' % t['status']))
    if not x: return R(req, error=E(4500, 'xmlData missing or not valid XML'))
    if not notes and realtime_blocked(x[0][1]): return R(req, error=E(12122, 'Only real-time check-in is allowed; times cannot be edited'))
    return saved(req, t, 'Record(s) updated successfully', apply_logs(t, DB['jobs'][t['job']], x[0][1], notes))

def h_submit(req):
    t = DB['ts'].get(req.q.get('id') or '')
    if not t: return R(req, error=E(4500, 'Unknown timesheet id'))
    if not editable(t): return R(req, error=E(11145, 'The timesheet is %s' % t['status']))
    if any(tstate(h['timer']) in LIVE for _, _, h in holders(t)): return R(req, error=E(14506, 'Check out before submitting'))
    t.update(status='Submitted', submitted=stamp(), reason='')
    touch(t)
    add_notif('Timesheets', t['id'], 'Timesheet <b>%s</b> submitted for approval' % ts_name(t), 'Submitted', new=False)
    return R(req, result={'Timesheets': {'message': 'Timesheet submitted successfully'}})

def h_records(req):
    res = {'setupMeta': setup_meta()}
    if S()['timesheet_permissions'] == '0': return R(req, result=res, error=E(401, 'No permission to view timesheets'))
    m = re.search(r'Timesheet Status\|=\|([^)]*)', req.q.get('searchCondition', ''))
    ts = sorted(DB['ts'].values(), key=lambda t: t['modified'], reverse=req.q.get('sortOrderString') != 'asc')
    ts = [t for t in ts if not m or t['status'].lower() == m.group(1).strip().lower()]
    fi = max(int(req.q.get('fromIndex') or 1), 1)  # 1-based, inclusive
    page = ts[fi - 1:int(req.q.get('toIndex') or fi + 19)]
    if not page: return R(req, result=res, error=E('9422', 'No more timesheets'))
    res['Timesheets'] = {'row': [dict(ts_record(t, False), no=str(fi + i)) for i, t in enumerate(page)]}
    return R(req, result=res)

def h_record(req):
    t = DB['ts'].get(req.q.get('id') or '')
    if not t: return R(req, result={'setupMeta': setup_meta()}, error=E('9422', 'No timesheet with this id'))
    return R(req, result={'Timesheets': {'row': dict(ts_record(t, True), no='1')}, 'setupMeta': setup_meta()})

def details(det):
    return {'Timesheets': {'message': 'Success', 'details': det or 'No Rows found'}}

def h_dates(req):  # the days to fill in for a new timesheet, with what is already logged on them
    j, q = DB['jobs'].get(req.q.get('JOBID')), req.q
    starts = [x for x in (pd(q.get('STARTDATE')), pd(q.get('TEMPSTARTDATE'))) if x]
    if not j or not starts: return R(req, result=details(None))
    lo = max(starts + [job_range(j)[0]])
    hi = min(x for x in (pd(q.get('ENDDATE')) or period(j, lo)[1], pd(q.get('TEMPENDDATE')), job_range(j)[1]) if x)
    rows = []
    for d in days(lo, hi):
        t = find_ts(j['id'], d)
        h = t and t['logs'].get(iso(d))
        if not works(j, d) and not h: continue
        r = dict(no=str(len(rows) + 1), date=us(d), day=d.strftime('%a'), dateLabel=d.strftime('%d'), monthText=d.strftime('%b'),
                 startTime='00:00:00', endTime='00:00:00', breakTime='00:00', totalHrs='00:00', notes='', logType=j['logType'],
                 chargeType=j['chargeType'], tempId=DB['temp']['id'], jobId=j['id'], numOfWorkingHrs=j['hours'], preCheckin=prechk(j, d))
        if t: r.update(timeSheetId=t['id'], timeSheetStatus=t['status'])
        if h: r.update(startTime=hms(secs(h['startTime'])), endTime=hms(secs(h['endTime'])), breakTime=h['breakHours'] or '00:00',
                       totalHrs=hm(total(h, j)), notes=h['noteContent'])
        if daily(j): r['dayChargeType'] = (h or {}).get('dayChargeType') or 'None'
        rows.append(r)
    return R(req, result=details(rows and {'row': rows, 'submissionPossible': 'true', 'billingMethod': j['billingMethod']}))

def h_periods(req):  # the job's periods up to today that have no timesheet yet
    j = DB['jobs'].get(req.q.get('JOBID'))
    if not j: return R(req, result=details(None))
    (lo, hi), b, td, rows = job_range(j), j['billing'].lower(), today(), []
    d = lo
    while d <= min(hi, td):
        a, e = period(j, d)
        if not find_ts(j['id'], a):
            cur = tf(a <= td <= e)
            rows.append({'no': str(len(rows) + 1), 'PeriodStart': us(a), 'PeriodEnd': us(e), 'logType': j['logType'],
                         'label': a.strftime('%d/%m/%Y') if b == 'daily' else a.strftime('%B %Y') if b == 'monthly' else
                         '%s - %s' % (a.strftime('%d %b'), e.strftime('%d %b')), 'currentDay': cur if b == 'daily' else 'false',
                         'currentMonth': cur if b == 'monthly' else 'false', 'currentWeek': cur if b == 'weekly' else 'false'})
        d = e + timedelta(days=1)
    return R(req, result=details(rows and {'TempInfo': {'TempStartDate': us(lo), 'TempEndDate': us(hi)}, 'row': rows}))

# ---- attachments
def file_fl(f):
    return {'FL': FL([('id', f['id']), ('File Name', f['name']), ('Size', '%.1f KB' % max(len(f['data']) / 1024, 0.1)), ('Modified Time', f['on']),
                      ('SMOWNERID', DB['temp']['id']), ('Attached By', temp_name()), ('Category', 'Timesheet Attachment')])}

def find_file(fid): return next(((t, f) for t in DB['ts'].values() for f in t['files'] if f['id'] == fid), (None, None))

def h_upload(req):  # multipart parts named "content"
    t, parts = DB['ts'].get(req.q.get('id') or ''), req.files_all.get('content') or [f for fs in req.files_all.values() for f in fs]
    if not t or not parts: return R(req, error=E(4500, 'Unknown timesheet id or no file in the request'))
    if len(t['files']) + len(parts) > S()['maxAttachments']:
        return R(req, error=E(11164, 'At most %d files can be attached to a timesheet' % S()['maxAttachments']))
    new = [dict(id=nid(), name=n or 'file', data=b, on=stamp(), ctype=c if c and '*' not in c else mimetypes.guess_type(n or '')[0] or 'application/octet-stream')
           for n, c, b in parts]
    t['files'] += new
    touch(t)
    return R(req, result={'message': 'File has been attached successfully', 'recorddetail': [file_fl(f) for f in new]})

def h_attachments(req):
    t = DB['ts'].get(req.q.get('id') or '')
    if not t or not t['files']: return R(req, error=E('9422', 'No attachments'))
    return R(req, result={'Attachments': {'row': [dict(file_fl(f), no=str(i + 1)) for i, f in enumerate(t['files'])]}})

def h_download(req):
    f = find_file(req.q.get('id'))[1]
    return Raw(f['data'], f['ctype'], f['name']) if f else Raw(json.dumps(R(req, error=E(4500, 'No such attachment'))).encode(), 'application/json', status=404)

def h_delete_file(req):  # ?id=X or ?idlist=X;Y
    hits = [find_file(i) for i in re.split(r'[;,]', req.q.get('idlist') or req.q.get('id') or '') if i]
    if not hits or not all(f for _, f in hits): return R(req, error=E(4500, 'No such attachment'))
    for t, f in hits:
        t['files'].remove(f)
        touch(t)
    return R(req, success={'code': '4800', 'message': '%d attachment(s) deleted' % len(hits)})

# ---- v2/Availability (unavailability) and the month view
def av_occurs(a, d):
    s, end, rep = pd(a['startDate']), pd(a['repeatEndsOn']), a['repeat'].lower()
    if not s or d < s or iso(d) in a['excluded']: return False
    if rep == 'daily': return not end or d <= end
    if rep == 'weekly': return (not end or d <= end) and DAYS[d.weekday()] in (a['workDays'] or DAYS[s.weekday()])
    return d <= (end or s)

def av_entity(a):
    e = dict(availabilityId=a['availabilityId'], notes=a['notes'], repeat=a['repeat'], repeatEndsOn=a['repeatEndsOn'], startDate=a['startDate'],
             endDate=a['repeatEndsOn'] or a['startDate'], workDays=a['workDays'], allDay=not a['startTime'])
    if a['startTime']: e.update(startTime=hms(secs(a['startTime'])), endTime=hms(secs(a['endTime'])))
    return e

def month_view(y, m):
    first = date(y, m, 1)
    last, md, sch, avs = (first + timedelta(days=32)).replace(day=1) - timedelta(days=1), {}, {}, {}
    for d in days(first, last):
        for j in jobs('current', 'upcoming'):
            for s in j['shifts']:
                if on_shift(j, s, d):
                    md.setdefault(iso(d), ([], []))[0].append(int(s['id']))
                    sch[s['id']] = dict(scheduleId=s['id'], jobId=j['id'], jobName=j['name'], clientName=client(j)['name'], startDate=s['start'],
                                        endDate=s['end'], startTime=ampm(s['from']), endTime=ampm(s['to']), workdays=j['workDays'],
                                        allDay=False, totalHours=(secs(s['to']) - secs(s['from'])) % 86400 // 60, status='Scheduled',
                                        numOfWorkingHours=secs(j['hours']) // 3600, chargeType=j['chargeType'])
        for a in DB['avail'].values():
            if av_occurs(a, d):
                md.setdefault(iso(d), ([], []))[1].append(int(a['availabilityId']))
                avs[a['availabilityId']] = av_entity(a)
    event = {'Schedules': list(sch.values()), 'Availability': list(avs.values()), 'monthDays': [
        {'date': k, 'scheduleIds': v[0], 'isSchedule': bool(v[0]), 'availabilityIds': v[1], 'isAvailability': bool(v[1])} for k, v in sorted(md.items())]}
    return {'Schedules': event['Schedules'], 'Availability': event['Availability'], 'meta': {'eventJSON': [event]}}

def av_apply(a, body):
    """Apply the app's {"Availability":{startdate,starttime,endtime,repeat,repeatendson,workdays,notes}}; returns an errorCode or None."""
    b = {k.lower(): v for k, v in ((body or {}).get('Availability') or {}).items()}
    for k in ('startDate', 'repeatEndsOn', 'startTime', 'endTime', 'workDays', 'repeat', 'notes'):
        if k.lower() in b: a[k] = b[k.lower()] or ''
    if str(b.get('allday')).lower() == 'true': a['startTime'] = a['endTime'] = ''
    s, e = pd(a['startDate']), pd(a['repeatEndsOn'])
    if not s or e and e < s or a['startTime'] and secs(a['endTime']) <= secs(a['startTime']): return 'AVAILABILITY_ERROR4'
    for d in days(s, s + timedelta(days=62)):  # clashes with a scheduled shift
        if av_occurs(a, d) and any(on_shift(j, sh, d) and (not a['startTime'] or secs(a['startTime']) < secs(sh['to']) and secs(sh['from']) < secs(a['endTime']))
                                   for j in jobs('current', 'upcoming') for sh in j['shifts']):
            return 'AVAILABILITY_ERROR1'

def h_avail(req, aid):
    q, a = req.q, DB['avail'].get(aid)
    if req.method == 'GET' and not aid: return month_view(int(q.get('year') or today().year), int(q.get('month') or today().month))
    if req.method == 'POST' and not aid:
        a = dict(availabilityId=nid(), repeat='', repeatEndsOn='', startTime='', endTime='', workDays='', notes='', excluded=[], parent=q.get('parentid'))
        err = av_apply(a, req.json)
        if not err: DB['avail'][a['availabilityId']] = a
        return {'errorCode': err} if err else {'Availability': [{'id': a['availabilityId']}]}
    if not a: return 404, {'Availability': {'message': 'No unavailability with id %s' % aid}}
    if req.method == 'PATCH':
        b = dict(a, excluded=list(a['excluded']))
        err = av_apply(b, req.json)
        if err: return {'errorCode': err}
        a.update(b)
        return {'Availability': [{'id': i} for i in (aid, q.get('addedAvailabilityId')) if i]}
    if req.method != 'DELETE': return 405, {'Availability': {'message': 'Method not allowed'}}
    cd, future = pd(q.get('currentDate')), q.get('isdeletefuture') == 'true'
    if cd and future and cd > pd(a['startDate']):
        a['repeatEndsOn'], msg = iso(cd - timedelta(days=1)), 'Future entries deleted'
    elif cd and not future and (a['repeat'] or (pd(a['repeatEndsOn']) or cd) > pd(a['startDate'])):
        a['excluded'].append(iso(cd))
        msg = 'Entry of %s deleted' % iso(cd)
    else:
        del DB['avail'][aid]
        msg = 'Deleted'
    return {'Availability': {'message': msg}}

# ---- routing
ROUTES = {  # keyed by the last two path segments (after internal/json/, private/json/ or v2/)
    'Setup/getPortalConfigFromPortalName': h_portal_by_name,
    'Setup/getInitialPortalConf': h_initial_conf,
    'Jobs/getAssociatedJobs': h_jobs,
    'Jobs/acceptJob': h_accept(True),
    'Jobs/rejectJob': h_accept(False),
    'Timesheets/currentAndNextTimesheets': h_home,
    'Timesheets/triggerTimer': h_timer,
    'Timesheets/clearTimer': h_clear,
    'Timesheets/addRecords': h_add,
    'Timesheets/updateRecords': h_update,
    'Timesheets/submitTimesheet': h_submit,
    'Timesheets/getRecords': h_records,
    'Timesheets/getRecordById': h_record,
    'Timesheets/getListOfDatesTimeSheets': h_dates,
    'Timesheets/getTimeSheetsPeriodicDates': h_periods,
    'Timesheets/getAllFields': h_fields('Timesheets'),
    'Temps/getAllFields': h_fields('Temps'),
    'Jobs/getAllFields': h_fields('Jobs'),
    'Timesheets/getTimesheetStatus': lambda req: R(req, result={'StatusList': {'FL': FL(DB['status'].items())}}),
    'Timesheets/uploadFile': h_upload,
    'Attachments/getRelatedRecords': h_attachments,
    'Timesheets/downloadFile': h_download,
    'Timesheets/deleteFile': h_delete_file,
    'Temps/getTempDetailsForMobile': h_temp_details,
    'Temps/getRecordById': h_temp_record,
    'Temps/updateRecords': h_temp_update,
    'Temps/uploadPhoto': h_photo_up,
    'Temps/downloadPhoto': h_photo_down,
    'info/getCurrentTime': lambda req: R(req, result={'FL': {'val': 'currentTime', 'content': now().strftime('%m/%d/%Y %H:%M')}}),
    'MobileFeeds/badgeCount': h_badge,
    'MobileFeeds/resetBadge': lambda req: h_badge(req, True),
    'MobileFeeds/notificationList': h_notifs,
    'Users/getInsId': lambda req: {'status': 'success', 'data': {'id': 'ins_' + nid()}},
    'Users/registerUns': lambda req: DB['devices'].update({req.q.get('nfid') or req.q.get('duid') or '-': {k: v for k, v in req.q.items() if k != 'oauthtoken'}}) or {
        'status': 'success', 'message': 'Device registered', 'insid': req.q.get('insid', '')},
    'Users/unregisterUns': h_unreg,
    'precheckin/checkin': h_precheckin(False),
    'precheckin/revoke': h_precheckin(True),
    'portal/logo.png': lambda req: Raw(png(), 'image/png'),  # setupMeta.logoUrl
}

def dispatch(req):
    rt = req.route
    if rt.split('/')[:2] == ['v2', 'Availability']: return h_avail(req, '/'.join(rt.split('/')[2:]))
    if rt.startswith('v2/Gps/Track/'): return h_gps(req, rt.rsplit('/', 1)[1])
    fn = ROUTES.get('/'.join(rt.split('/')[-2:])) if re.match(r'(internal/json|private/json|v2/schedules|portal)/', rt) else None
    return fn(req) if fn else (404, R(req, error=E(404, 'No such endpoint: /workerly/' + rt)))

# ---- HTTP
class Req:
    """Query string + form fields + multipart text parts in .q; multipart files in .files/.files_all; a JSON body in .json."""
    def __init__(self, h):
        u = urlsplit(h.path)
        self.method, self.path, self.json, self.files, self.files_all = h.command, u.path, None, {}, {}
        self.q = {k: v[-1] for k, v in parse_qs(u.query, keep_blank_values=True).items()}
        body, ctype = self.read(h), h.headers.get('Content-Type', '')
        if 'x-www-form-urlencoded' in ctype:
            self.q.update({k: v[-1] for k, v in parse_qs(body.decode('utf-8', 'replace'), keep_blank_values=True).items()})
        elif 'multipart/' in ctype:
            self.multipart(body, ctype)
        elif body.strip():
            try:
                self.json = json.loads(body)
            except ValueError:
                pass

    @staticmethod
    def read(h):
        if 'chunked' not in h.headers.get('Transfer-Encoding', '').lower():
            return h.rfile.read(int(h.headers.get('Content-Length') or 0))
        out = b''
        while True:
            n = int(h.rfile.readline().split(b';')[0].strip() or b'0', 16)
            out += h.rfile.read(n) if n else b''
            h.rfile.readline()
            if not n: return out

    def multipart(self, body, ctype):
        m = re.search(r'boundary="?([^";]+)"?', ctype)
        for chunk in body.split(b'--' + m.group(1).encode())[1:] if m else []:
            if chunk.startswith(b'--'): break
            head, _, data = chunk.lstrip(b'\r\n').partition(b'\r\n\r\n')
            head, data = head.decode('utf-8', 'replace'), data[:-2] if data.endswith(b'\r\n') else data
            name, fname = re.search(r'\bname="([^"]*)"', head), re.search(r'filename="([^"]*)"', head)
            if not name: continue
            if fname:
                ct = re.search(r'(?im)^content-type:\s*([^\r\n;]+)', head)
                f = self.files[name.group(1)] = (fname.group(1), ct.group(1) if ct else '', data)
                self.files_all.setdefault(name.group(1), []).append(f)
            else:  # @Part("fromKiosk") String goes out through Moshi as JSON text: "false"
                v = data.decode('utf-8', 'replace')
                self.q.setdefault(name.group(1), v[1:-1] if len(v) > 1 and v[0] == v[-1] == '"' else v)

class Handler(BaseHTTPRequestHandler):
    protocol_version, server_version = 'HTTP/1.1', 'WorkerlyStub/1.0'

    def handle_any(self):
        try:
            req = Req(self)
            if not req.path.startswith('/workerly/'): return self.send(404, {'message': 'paths start with /workerly/'})
            req.route = req.path[len('/workerly/'):].strip('/')
            with LOCK:
                res = dispatch(req)
        except Exception as ex:
            traceback.print_exc()
            self.close_connection = True
            return self.send(500, {'response': {'error': E(4500, 'stub error: %r' % ex)}})
        if isinstance(res, Raw):
            return self.send(res.status, res.data, res.ctype, {'Content-Disposition': 'attachment; filename="%s"' % res.name} if res.name else {})
        self.send(*(res if isinstance(res, tuple) else (200, res)))

    do_GET = do_POST = do_PATCH = do_DELETE = do_PUT = handle_any

    def send(self, status, obj, ctype='application/json;charset=UTF-8', extra=None):
        data = obj if isinstance(obj, bytes) else json.dumps(obj, ensure_ascii=False).encode()
        self.send_response(status)
        for k, v in dict({'Content-Type': ctype, 'Content-Length': str(len(data)), 'Cache-Control': 'no-store'}, **(extra or {})).items():
            self.send_header(k, v)
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, fmt, *args):
        sys.stderr.write('[workerly] %s %s\n' % (self.log_date_time_string(), fmt % args))

def main():
    ap = argparse.ArgumentParser(description='Local stand-in for the Workerly API (see README.md).')
    ap.add_argument('--port', type=int, default=18080)
    ap.add_argument('--data', default=str(Path(__file__).with_name('data.json')))
    args = ap.parse_args()
    load(args.data)
    srv = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    srv.daemon_threads = True
    print('workerly stub on http://127.0.0.1:%d/workerly/ (data: %s)' % (args.port, args.data), flush=True)
    try:
        srv.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        srv.server_close()

if __name__ == '__main__':
    main()
